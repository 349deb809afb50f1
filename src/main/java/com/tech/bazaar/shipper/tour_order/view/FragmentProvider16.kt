/*
 * Function object that hands back the Fragment it was constructed with on every call.
 */
package com.tech.bazaar.shipper.tour_order.view

class FragmentProvider16(private val fragment: androidx.fragment.app.Fragment) :
    () -> androidx.fragment.app.Fragment {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
