/*
 * showShimmer stores whatever adapter is set in actualAdapter, swaps in the placeholder adapter of
 * ROWS rows and tells the listener. hideShimmer restores that stored adapter, but only while the
 * placeholder adapter is still the one shown. So an adapter set between the two calls stays in
 * place, and hideShimmer does nothing.
 */
package com.tech.bazaar.common.ui.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A list that shows shimmering placeholder rows while its data loads: showShimmer() puts the
 * placeholders in place of the adapter, hideShimmer() puts the adapter back.
 */
class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var actualAdapter: Adapter<*>? = null
    private val shimmerAdapter = PlaceholderAdapter()
    private var shimmerListener: ShimmerEvents.Listener? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun showShimmer() {
        // Without this check, a second showShimmer would store the placeholder adapter as
        // actualAdapter, and hideShimmer would put placeholders back; the listener also hears only
        // real swaps.
        if (adapter !== shimmerAdapter) {
            actualAdapter = adapter
            adapter = shimmerAdapter
            shimmerListener?.onShimmerEvent()
        }
    }

    fun setItemViewType(listener: ShimmerEvents.Listener) {
        shimmerListener = listener
    }

    fun hideShimmer() {
        if (adapter === shimmerAdapter) {
            // If no adapter was set before showShimmer, this sets the adapter back to null.
            adapter = actualAdapter
        }
    }

    private class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = ShimmerFrameLayout(parent.context).apply {
                // ROW_HEIGHT goes in as pixels, so each row is 120 px tall at any screen density.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT)
                addView(FrameLayout(parent.context))
            }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as ShimmerFrameLayout).startShimmer()
        }

        override fun getItemCount(): Int = ROWS
    }

    private companion object {
        const val ROWS = 5
        const val ROW_HEIGHT = 120
    }
}
