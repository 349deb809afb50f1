package com.tech.bazaar.shipper.plan_tour.view

import androidx.compose.runtime.Composable
import com.tech.bazaar.shipper.compose.component.ItemObject
import com.tech.bazaar.shipper.compose.component.ListOfItem

/**
 * The filter sheet's list: tapping a row applies that row's text as the filter. The title and the
 * close button are the sheet's own views.
 */
@Composable
internal fun ListItemBottomSheetInitUi(
    title: String,
    hint: String,
    items: List<ItemObject>,
    onDismiss: () -> Unit,
    onApplyFilter: (String) -> Unit
) {
    ListOfItem(items) { index -> onApplyFilter(items[index].text) }
}
