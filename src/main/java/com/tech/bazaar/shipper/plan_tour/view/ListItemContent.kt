package com.tech.bazaar.shipper.plan_tour.view

import androidx.compose.runtime.Composable
import com.tech.bazaar.shipper.compose.component.ListOfItem

@Composable
internal fun ListItemContent(bottomSheet: ListItemBottomSheet) {
    // Selections write isSelected straight onto bottomSheet.items, so the sheet keeps the chosen
    // item.
    ListOfItem(bottomSheet.items, ItemSelectionHandler(bottomSheet))
}
