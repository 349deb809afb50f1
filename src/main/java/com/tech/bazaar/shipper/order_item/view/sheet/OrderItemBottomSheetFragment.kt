/*
 * Builds its view in code from two arguments, the visit's database id and its sequence label. It
 * reads the visits and order items through HomeActivity's tourVisitViewModel.repoManager, so it
 * can only be shown over HomeActivity.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.shipper.home.view.HomeActivity

/**
 * Lists the items of one visit's orders (name and quantity), opened from a store marker's card on
 * the tour map. The title carries the visit's sequence number.
 */
class OrderItemBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // A missing argument reads as getLong's default, 0.
        val visitId = requireArguments().getLong(ARG_VISIT_ID)
        val sequence = requireArguments().getString(ARG_SEQUENCE).orEmpty()
        // The cast throws ClassCastException if the host activity is not HomeActivity.
        val repoManager = (requireActivity() as HomeActivity).tourVisitViewModel.repoManager
        // The visit is matched by dbId; with no match there are no order numbers and the sheet
        // shows only its title.
        val visit = repoManager.getAllVisits().firstOrNull { it.dbId == visitId }
        val orderNumbers = visit?.tourOrders?.map { it.orderNumber }.orEmpty()
        // The item query is skipped when there are no order numbers, for example when the visit
        // has no orders.
        val items = if (orderNumbers.isEmpty()) emptyList()
        else repoManager.getOrderItemsByOrderNumbers(orderNumbers)

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Store #$sequence" })
            items.forEach { item ->
                addView(TextView(context).apply { text = "${item.itemName} x ${item.quantity}" })
            }
        }
    }

    companion object {
        private const val ARG_VISIT_ID = "visit_id"
        private const val ARG_SEQUENCE = "sequence"

        /**
         * The values go in the arguments Bundle, so they survive the fragment being recreated.
         */
        fun newInstance(visitId: Long, sequence: String) = OrderItemBottomSheetFragment().apply {
            arguments = bundleOf(ARG_VISIT_ID to visitId, ARG_SEQUENCE to sequence)
        }
    }
}
