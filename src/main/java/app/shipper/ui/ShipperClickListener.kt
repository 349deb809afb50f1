package app.shipper.ui

import android.view.View
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.hide
import com.tech.bazaar.shipper.extention.show
import com.tech.bazaar.shipper.login.view.LoginFragment
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragment

/**
 * A custom click listener which delegates tasks per [type]
 *
 * @param [target] Object on which click tasks needs to be delegated
 * @param [type] Type of click
 */
class ShipperClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The type decides the cast of target, so a mismatched pair throws ClassCastException on
        // the first click.
        when (type) {
            0 -> {
                val dialog = this.target as BazaarGeneralDialog
                // The dialog call comes before the shared negativeAction. A null action is
                // skipped.
                dialog.i0(false, false)
                BazaarGeneralDialog.negativeAction?.invoke()
            }
            1 -> {
                val fragment = this.target as LoginFragment
                fragment.navController.o()
            }
            2 -> {
                val fragment = this.target as TourValidationFragment
                // The flag flips first, then header and list are shown or hidden together, so they
                // always match it.
                fragment.isReturnVisible = !fragment.isReturnVisible
                if (fragment.isReturnVisible) {
                    fragment.binding.returnHeader.show()
                    fragment.binding.recyclerView.show()
                } else {
                    fragment.binding.returnHeader.hide()
                    fragment.binding.recyclerView.hide()
                }
            }
            3 -> {
                val fragment = this.target as TourVisitListFragment
                // The loader is shown before the collection officer's tour is submitted as complete.
                fragment.binding.dividerView.show()
                fragment.tourPaymentViewModel.completeCollectionOfficerTour(
                    fragment.collectionViewModel.repoManager.findAll().sumOf { it.amountToBeCollected }
                )
            }
            4 -> TourVisitOnTheWayFragment.showCallDialog(this.target as TourVisitOnTheWayFragment)
            else -> {
                // Delegates the click to the given listener as-is
                @Suppress("UNCHECKED_CAST")
                (this.target as (View) -> Unit).invoke(v)
            }
        }
    }
}
