package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.View
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.VideoDialog
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskVerifyFragment
import com.tech.bazaar.shipper.tour_order.view.StoreEmptyFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.tour_order.view.VehicleTaggingFragment

/**
 * Serves several screens. The type decides both the action and what target must be, and a mismatch
 * throws ClassCastException. Unlisted types treat target as a (View) -> Unit. Type 1 was Material's
 * password-toggle click (package-private inside the Material library, which runs it itself) and
 * type 3 closed a `ReasonDialog` that the first commit holds nowhere; both are left out.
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
            2 -> {
                val dialog = target as VideoDialog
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
                frag.sendVehicleNumber()
            }
            else -> {
                val onClickAction = target as (View) -> Unit
                onClickAction(v)
            }
        }
    }
}
