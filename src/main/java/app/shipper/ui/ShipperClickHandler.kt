/*
 * Routes a view click to an action on a screen or dialog, chosen by the integer type given at
 * construction. Each branch casts target to the class that its action needs. The caller must pair
 * type and target correctly, or the click fails with a ClassCastException. Any type outside 0 to 5
 * treats target as a plain (View) -> Unit and passes the click straight to it.
 */
package app.shipper.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.visibleIf
import com.tech.bazaar.shipper.order_item.view.sheet.QuantityBottomSheet
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment
import com.tech.bazaar.shipper.tour_order.view.StoreDeliveryProofFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragment

/**
 * A click listener which delegates clicks on [target] as per [type]
 */
class ShipperClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The dialog is dismissed first, and then the positive action runs. That action is
                // read from the class, not the instance, so every dialog shares it.
                val objectReference = this.target as BazaarGeneralDialog
                objectReference.dismiss()
                BazaarGeneralDialog.positiveAction?.invoke()
            }
            1 -> {
                val sheet = this.target as QuantityBottomSheet
                // When onConfirm is null, nothing is delivered, but the sheet is still dismissed
                // below.
                sheet.onConfirm?.let {
                    // If a counter handler exists, its count (converted with toInt) replaces
                    // spotQuantity before the entity is handed to onConfirm.
                    sheet.counterHandler?.let { counter -> sheet.breakdownEntity.spotQuantity = counter.count.toInt() }
                    it.invoke(sheet.breakdownEntity)
                }
                sheet.dismiss()
            }
            2 -> TourValidationFragment.showLockingDialog(this.target as TourValidationFragment)
            3 -> {
                val fragment = this.target as StoreDeliveryProofFragment
                val fileName = fragment.viewModel.repository.preferences.fileName
                // The stored file name and the fragment's subdirectory are passed as arguments to
                // the capture destination.
                fragment.findNavController().navigate(
                    R.id.camera2ImageCapture,
                    bundleOf("file_name" to fileName, "file_sub_directory" to fragment.fileSubDirectory),
                    null
                )
            }
            4 -> {
                val fragment = this.target as TourVisitListFragment
                // Each click flips the expanded flag and shows rootLayout only while it is
                // expanded. It also turns callImage a further 180 degrees from its current angle,
                // so two clicks return it to its starting angle plus 360.
                fragment.isExpanded = !fragment.isExpanded
                fragment.binding.rootLayout.visibleIf(fragment.isExpanded)
                val binding = fragment.binding
                ObjectAnimator.ofFloat(
                    binding.callImage,
                    "rotation",
                    fragment.binding.callImage.rotation,
                    fragment.binding.callImage.rotation + 180f
                ).start()
            }
            5 -> TourVisitOnTheWayFragment.showMapOpenDialog(this.target as TourVisitOnTheWayFragment)
            else -> {
                // Delegates the click to the given listener as-is
                @Suppress("UNCHECKED_CAST")
                (this.target as (View) -> Unit).invoke(v)
            }
        }
    }
}
