package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.VideoDialog
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.reasons.view.ReasonDialog
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskVerifyFragment
import com.tech.bazaar.shipper.tour_order.view.StoreEmptyFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.tour_order.view.VehicleTaggingFragment
import textfield.PasswordToggle

/**
 * Serves several screens. The type decides both the action and what target must be, and a mismatch
 * throws ClassCastException. Unlisted types treat target as a (View) -> Unit.
 */
class DispatchingClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val frag = target as ChatFragment
                frag.requireActivity().finish()
            }
            1 -> {
                val builder = target as PasswordToggle
                // Without an edit text the toggle does nothing.
                val editText = builder.editText ?: return
                // The cursor is saved because swapping the transformation method can reset the
                // selection. -1 means no cursor, so nothing is restored.
                val start = editText.selectionEnd
                val isPassword = editText.transformationMethod is PasswordTransformationMethod
                editText.transformationMethod = if (isPassword) null else PasswordTransformationMethod.getInstance()
                if (start >= 0) editText.setSelection(start)
                builder.refreshIconState()
            }
            2 -> {
                val dialog = target as VideoDialog
                dialog.dismiss()
            }
            3 -> {
                val dialog = target as ReasonDialog
                // The selected reason is reported before closing. With no callback set, only
                // dismiss runs.
                dialog.adapter.onReasonSelected?.invoke(dialog.selectedReason)
                dialog.dismiss()
            }
            6 -> {
                val frag = target as TourVisitMapFragment
                // Any failure while resetting the map selection becomes a message instead of a
                // crash.
                try {
                    frag.selectedStoreId = null
                    frag.updateMarkerIcons(false)
                    frag.applyCameraUpdate()
                    frag.binding.cvCustomerDetails.hideView()
                } catch (e: Exception) {
                    frag.homeActivity.showMessage("Error loading map, store list ka isetemal karlein")
                }
            }
            4 -> {
                val frag = target as OrderAndCollectionTaskVerifyFragment
                frag.navController.navigate(R.id.billingFragment, null, null)
            }
            5 -> {
                val frag = target as StoreEmptyFragment
                HomeActivity.resetState(frag.homeActivity)
                frag.homeActivity.navigateToMapScreen()
            }
            7 -> {
                val frag = target as VehicleTaggingFragment
                VehicleTaggingFragment.sendVehicleNumber(frag)
            }
            else -> {
                val onClickAction = target as (View) -> Unit
                onClickAction(v)
            }
        }
    }
}
