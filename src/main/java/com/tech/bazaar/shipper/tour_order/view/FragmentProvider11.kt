/*
 * Exposes the held Fragment as a no-argument function; each invocation returns the same instance,
 * unchanged.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

class FragmentProvider11(private val fragment: Fragment) : () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
