/*
 * Listens for a BottomSheetDialog being shown and switches its sheet container to the expanded
 * state, so the sheet opens at full height rather than at its peek height.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.shipper.R

/**
 * Expands the bottom sheet once the dialog is shown; [which] tells which sheet owns the dialog.
 */
internal class BottomSheetExpander(private val fragment: BottomSheetDialogFragment,
                                   private val which: Int): DialogInterface.OnShowListener {
    /**
     * Runs after the dialog window is shown, when the design_bottom_sheet container is already
     * part of the dialog's layout.
     */
    override fun onShow(dialog: DialogInterface?) {
        when (which) {
            0 -> {
                // Throws if the dialog is null or not a BottomSheetDialog; the cast has no
                // fallback.
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The lookup returns null if the view is absent, and the cast to FrameLayout then
                // throws.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                // from() throws unless the view's layout params carry a BottomSheetBehavior, which
                // the material dialog layout sets on this container.
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                bottomSheet.layoutParams = layoutParams
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                bottomSheet.layoutParams = layoutParams
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
