package com.tech.bazaar.common.ui.shimmer

/**
 * The shimmer list's callbacks: a [Listener] set with ShimmerRecyclerView.setItemViewType hears
 * each time the list puts its placeholder rows in place.
 */
object ShimmerEvents {
    interface Listener {
        fun onShimmerEvent()
    }
}
