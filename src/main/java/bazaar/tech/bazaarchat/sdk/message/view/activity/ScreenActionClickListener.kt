/*
 * Routes a click to one of several screen objects, chosen by the integer action code given at
 * construction. Each branch casts target to the type it expects, so a mismatched code and target
 * throws ClassCastException at click time. Most branches hand the click to the target's own
 * method, but the counter branch works out the decremented value here.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.View
import bazaar.tech.bazaarchat.sdk.base.fragment.BaseFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment
import com.tech.bazaar.shipper.billing.view.PrintPreviewFragment
import com.tech.bazaar.shipper.helper.ContinuousCounter
import com.tech.bazaar.shipper.login.view.LoginEnterPhoneFragment
import com.tech.bazaar.shipper.plan_tour.view.TourReconciliationFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment

class ScreenActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment: BaseFragment = target as ImagePreviewFragment
                fragment.navController.navigateUp()
            }

            1 -> {
                val fragment = target as PrintPreviewFragment
                PrintPreviewFragment.openPrinterScanner(fragment)
            }

            // A minRange of -1 means no lower bound. Example: current 3, step 5, minRange 0 gives
            // 3-5=-2, below 0. A cycling counter then wraps to maxRange, or to 0 if maxRange is
            // -1. A non-cycling counter stays at 3.
            2 -> {
                val counter = target as ContinuousCounter
                counter.vibrate()
                val currentValue = counter.currentValue
                val minValue = counter.minRange
                val decreaseValue = counter.counterStep
                val newValue =
                    if (minValue != -1L && currentValue - decreaseValue < minValue)
                        if (counter.isCycle) counter.maxRange.takeIf { it != -1L } ?: 0L
                        else currentValue
                    else
                        currentValue - decreaseValue

                // Nothing changes when the value is unchanged. The value is stored only when a
                // listener exists, so without one the counter is never decremented.
                if (newValue != currentValue) {
                    counter.listener?.apply {
                        counter.currentValue = newValue
                        onDecrement(counter.currentValue)
                    }
                }
            }

            3 -> {
                val fragment = target as LoginEnterPhoneFragment
                LoginEnterPhoneFragment.submitPhone(fragment)
            }

            4 -> {  // TourReconciliationFragment -> TourValidationFragment
                val fragment: ChildNavBaseFragment = target as TourReconciliationFragment
                // Navigates only from tourReconciliationFragment, so a tap while another
                // destination is current does nothing.
                fragment.navController.currentDestination?.takeIf { it.id == R.id.tourReconciliationFragment }
                    ?.let { fragment.navController.navigate(R.id.action_tourReconciliationFragment_to_tourValidationFragment, null, null) }
            }

            else -> {
                val fragment = target as TourVisitGoToFragment
                fragment.showCallDialog()
            }
        }
    }
}
