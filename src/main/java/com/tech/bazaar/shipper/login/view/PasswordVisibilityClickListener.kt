/*
 * Handles a second set of clicks, again chosen by an integer action code fixed at construction,
 * with the held fragment cast to the type that code expects. Code 0 masks the login password
 * again, undoing the reveal done by FragmentActionClickListener, 1 toggles the claim section, 2
 * fetches details for the visit, and any other code shows the reached-destination dialog.
 */
package com.tech.bazaar.shipper.login.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragment

internal class PasswordVisibilityClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // LoginFragment
                (fragment as LoginFragment).run {
                    binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    val text = binding.passwordInput.text
                    if (text != null) {
                        binding.passwordInput.setSelection(text.length)
                    }
                }
            }

            1 -> { // TourValidationFragment
                (fragment as TourValidationFragment).run {
                    // isBindingReady acts as the visibility flag: each click flips it, then the
                    // header and the list are shown when it is true and hidden when it is false,
                    // so the two views always change together.
                    isBindingReady = !isBindingReady
                    if (isBindingReady) {
                        ViewUtils.showView(binding.claimHeader)
                        ViewUtils.showView(binding.claimRecyclerView)
                    } else {
                        ViewUtils.hideView(binding.claimHeader)
                        ViewUtils.hideView(binding.claimRecyclerView)
                    }
                }
            }

            2 -> { // TourVisitGoToFragment
                TourVisitGoToFragment.fetchRequiredDetails(fragment as TourVisitGoToFragment)
            }

            else -> {// TourVisitOnTheWayFragment
                TourVisitOnTheWayFragment.showReachedDestinationDialog(fragment as TourVisitOnTheWayFragment)
            }
        }
    }
}
