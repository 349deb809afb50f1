package com.tech.bazaar.shipper.plan_tour.view

import androidx.compose.runtime.Composable
import com.tech.bazaar.shipper.compose.component.ListOfItem

@Composable
internal fun ListItemContent(bottomSheet: ListItemBottomSheet) {
    // Selections write isSelected straight onto bottomSheet.listOfTextItem, so the sheet keeps the chosen
    // item.
    ListOfItem(bottomSheet.listOfTextItem, ItemSelectionHandler(bottomSheet))
}
