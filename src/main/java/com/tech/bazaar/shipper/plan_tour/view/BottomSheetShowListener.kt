/*
 * When the bottom-sheet dialog is shown, finds its sheet container and forces it fully expanded
 * instead of the collapsed peek height; nothing happens if the container is missing.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R

class BottomSheetShowListener(private val owner: VehicleTaggingBottomSheet) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet: FrameLayout? =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Reassigning the same layout params makes the view lay out again before the state
            // change.
            it.layoutParams = it.layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
