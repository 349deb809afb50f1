/*
 * Composable that renders one circular store-list button, whose click is handled by an
 * OpenStoreListCallback bound to the fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.compose.runtime.Composable
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.CircularButton

@Composable
internal fun InitUiCompose(
    fragment: TourVisitMapFragment,
) {
    CircularButton(
        image = R.drawable.ic_store_list,
        onClick = OpenStoreListCallback(fragment),
    )
}
