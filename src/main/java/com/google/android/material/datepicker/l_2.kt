package com.google.android.material.datepicker

import android.view.View
import com.tech.bazaar.shipper.tour_order.view.StoreDeliveryProofFragment

/**
 * The app's click listener that hands a click on [target] to the action [type] names.
 */
class l_2(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Submit on the delivery proof screen: saves the photo taken as the visit's proof. The
            // view model's state then moves the screen on to the done animation.
            2 -> {
                val fragment = target as StoreDeliveryProofFragment
                fragment.viewModel.saveStoreDeliveryProofAndTrySync(fragment.imagePath)
            }
        }
    }
}
