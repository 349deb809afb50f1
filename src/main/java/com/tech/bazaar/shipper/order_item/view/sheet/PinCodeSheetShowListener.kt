/*
 * When the PIN dialog appears, finds the Material bottom sheet container inside it and forces it
 * fully expanded instead of the default peek height.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R

class PinCodeSheetShowListener(
    private val sheet: PinCodeVerificationBottomSheet
) : android.content.DialogInterface.OnShowListener {

    override fun onShow(di: android.content.DialogInterface?) {
        // Expand the bottom sheet
        val sheetDialog = di as BottomSheetDialog
        // The cast to FrameLayout throws if the design_bottom_sheet view is not found.
        val bottomSheetInternal = sheetDialog
            .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetInternal.apply {
            BottomSheetBehavior.from(this).also {
                // Assigning the params back to themselves goes through setLayoutParams, which
                // requests a fresh layout of the container.
                layoutParams = layoutParams
                // Expanded by default
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
