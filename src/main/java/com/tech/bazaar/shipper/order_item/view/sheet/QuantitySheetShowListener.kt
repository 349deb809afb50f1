/*
 * When the quantity dialog appears, expands its bottom sheet container and attaches the sheet's
 * bottomSheetCallback. That callback stops the counter on state changes and dismisses the sheet
 * once it is hidden.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R

class QuantitySheetShowListener(
    private val sheet: QuantityBottomSheet
) : android.content.DialogInterface.OnShowListener {
    override fun onShow(di: android.content.DialogInterface?) {
        val dialogI = di as BottomSheetDialog
        val bottomSheetInternal =
            dialogI.findViewById<android.widget.FrameLayout>(R.id.design_bottom_sheet)
        // If the container is not found, nothing runs: the sheet stays at its default height and
        // no callback is attached.
        bottomSheetInternal?.let {
            BottomSheetBehavior.from(bottomSheetInternal).also {
                bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams
                // Expanded by default
                it.state = BottomSheetBehavior.STATE_EXPANDED
                // setBottomSheetCallback replaces any callbacks already registered with this
                // single one.
                it.setBottomSheetCallback(sheet.bottomSheetCallback)
            }
        }
    }
}
