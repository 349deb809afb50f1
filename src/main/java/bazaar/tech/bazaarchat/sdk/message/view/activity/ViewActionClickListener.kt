package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.q0_2
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import androidx.core.content.ContextCompat
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.billing.view.OrderAndCollectionTaskBillingFragment
import com.tech.bazaar.shipper.dropship.view.DropShipPickupFragment
import com.tech.bazaar.shipper.dropship.view.DropshipPickupQuantitySheetDialogFragment
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.location.view.LocationPermissionFragment
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import com.tech.bazaar.shipper.tour_order.view.StoreSummaryFragment

/**
 * The action code picks the handler, and target must have the type that branch casts to, or the
 * cast throws ClassCastException. Any code not listed falls through to the StoreSummaryFragment
 * branch. Code 1 fired a `trigger.Trigger`, a class the first commit holds nowhere under any name;
 * it is left out.
 */
class ViewActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                val fragment = target as ChatFragment
                fragment.logSendClicked()
                fragment.sendMessage()
            }

            2 -> {
                val fragment = target as OrderAndCollectionTaskBillingFragment
                fragment.onCollectPaymentClicked()
            }

            3 -> {  //DropshipPickupQuantitySheetDialogFragment
                val fragment = target as DropshipPickupQuantitySheetDialogFragment
                // Empty or non-numeric input is ignored and the sheet stays open.
                val quantity = fragment.binding.inputField.text.toString().toIntOrNull() ?: return
                // A quantity above the task's quantity is rejected. Nothing is confirmed and the
                // sheet stays open, so the user can correct the entry.
                if (quantity > fragment.dropshipPickupTaskEntity.quantity) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.pickup_warning_message2),
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.BOTTOM, 0, 0)
                        show()
                    }
                    return

                }
                // quantityPicked is set only when a callback exists, but the sheet closes either
                // way, as its own confirm does.
                fragment.onConfirm?.also {
                    fragment.dropshipPickupTaskEntity.quantityPicked = quantity
                    it(fragment.dropshipPickupTaskEntity)
                }
                fragment.dismiss()
            }

            4 -> {   // LocationPermissionFragment
                val fragment = target as LocationPermissionFragment
                val hasPermission = LocationUtils.hasLocationPermission(fragment.requireContext())
                val context = fragment.requireContext()
                // Background location is a separate runtime permission only from Android Q. On
                // older versions it comes with foreground location, so hasPermission stands in for
                // it.
                val hasBackgroundPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    hasPermission
                }
                when {
                    // Each click asks for at most one permission, in this order: fine location,
                    // then background location, then activity recognition.
                    !hasPermission -> fragment.locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    !hasBackgroundPermission -> fragment.backgroundPermissionLauncher.launch(
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )

                    else -> fragment.activityPermissionLauncher.launch(
                        android.Manifest.permission.ACTIVITY_RECOGNITION
                    )
                }
            }

            5 -> {  //ReasonsDialogFragment
                val fragment = target as ReasonsDialogFragment
                fragment.hideFragmentKeyboard()
                when (fragment.builder.dialogType) {
                    DialogType.RETURN_ITEM, DialogType.RETURN_BUNDLE ->
                        fragment.selectedReason?.let {
                            it.returnQuantity = q0_2.a0(fragment.binding.edtReturn.text.toString()).toInt()
                        }.also {
                            // A quantity of zero clears the selection, so onClick below receives
                            // null.
                            if (fragment.selectedReason?.returnQuantity == 0) {
                                fragment.selectedReason = null
                            }
                        }

                    DialogType.RETURN_PRICE ->
                        fragment.selectedReason?.let {
                            it.priceDifferential = q0_2.a0(fragment.binding.edtReturn.text.toString()).toInt()
                        }?.also {
                            // A differential of zero clears the selection, as for return
                            // quantities.
                            if (fragment.selectedReason?.priceDifferential == 0) {
                                fragment.selectedReason = null
                            }
                        }

                    else -> {}
                }

                // The callback gets null when no reason was selected or the entered value was
                // zero.
                fragment.builder.onClick?.invoke(fragment.selectedReason)
                fragment.dismiss()
            }

            6 -> {  // DropShipPickupFragment's Submit
                val fragment = target as DropShipPickupFragment
                val dropshipPickupRepoManager = fragment.dropshipPickViewModel.repoManager
                val dropshipPickupTasks = dropshipPickupRepoManager.getDropshipPickupTasks()
                // Tasks are locked before saving so that the stored copies are locked too.
                dropshipPickupTasks.forEach { it.lock() }
                dropshipPickupRepoManager.saveDropshipPickupTasks(dropshipPickupTasks)

                // The packing screen that came next is not in the sources: back to where the pickup was confirmed.
                fragment.navController.navigateUp()
            }

            else -> {
                val fragment = target as StoreSummaryFragment

                if (StoreSummaryFragment.debugFlag)
                    ViewUtils.showView(fragment.binding.clExpandLayout)
                else
                    ViewUtils.hideView(fragment.binding.clExpandLayout)

                // The flag read above decides this click. Flipping it afterwards makes the next
                // click do the opposite.
                StoreSummaryFragment.debugFlag = StoreSummaryFragment.debugFlag.not()
            }
        }
    }
}
