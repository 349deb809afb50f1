/*
 * Keeps one item selected: clears isSelected on every item, then sets it on the item at
 * selectedIndex, which must be a valid index.
 */
package com.tech.bazaar.shipper.plan_tour.view

internal class ItemSelectionHandler(private val bottomSheet: ListItemBottomSheet): (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        bottomSheet.listOfTextItem.forEach { it.isSelected = false }
        bottomSheet.listOfTextItem[selectedIndex].isSelected = true
    }
}
