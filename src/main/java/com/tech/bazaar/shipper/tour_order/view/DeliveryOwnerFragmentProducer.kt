/*
 * Wraps a fixed fragment as a function returning it every call.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment

class DeliveryOwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
