/*
 * Returns the constructor's Fragment on each call, letting a fixed fragment stand in for a
 * producer function.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

class FragmentProvider21(private val fragment: androidx.fragment.app.Fragment) :
    () -> androidx.fragment.app.Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
