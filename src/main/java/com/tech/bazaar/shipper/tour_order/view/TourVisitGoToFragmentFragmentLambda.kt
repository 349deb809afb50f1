/*
 * Returns the fragment it was built with on every call, with no lookup.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class TourVisitGoToFragmentFragmentLambda(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
