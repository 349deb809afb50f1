/*
 * Once the dialog is shown, finds the Material bottom-sheet container inside it and sets its
 * behavior to expanded, so the sheet opens at full height rather than peeking.
 */
package com.tech.bazaar.shipper.reasons.view

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R

class BottomSheetShowListener(private val sheet: CollectionCancellationBottomSheet) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast assumes this listener is only set on a BottomSheetDialog, as onCreateDialog in
        // CollectionCancellationBottomSheet does; any other dialog would throw ClassCastException
        // here.
        val view = (di as BottomSheetDialog)
        val bottomSheet = view.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        bottomSheet.layoutParams = params
        // Show the sheet fully expanded
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
