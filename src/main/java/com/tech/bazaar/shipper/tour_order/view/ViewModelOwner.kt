/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

private class ViewModelOwner(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
