/*
 * Expands a drop-ship pickup quantity sheet as soon as its dialog is shown. It also routes the
 * sheet's state changes to the owning fragment's callback, so the sheet opens fully and the
 * fragment knows when it is hidden.
 */
package com.tech.bazaar.shipper.dropship.view

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R

class BottomSheetShowListener(
    val fragment: DropshipPickupQuantitySheetDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The frame is found by the Material design_bottom_sheet id, and nothing changes if it is
        // absent.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            it.layoutParams = it.layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Replaces every callback on the behavior with the fragment's own
            behavior.setBottomSheetCallback(fragment.bottomSheetCallback)
        }
    }
}
