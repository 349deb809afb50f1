/*
 * Wraps a Fragment as a function returning that same instance on every call.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

class FragmentProvider1(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
