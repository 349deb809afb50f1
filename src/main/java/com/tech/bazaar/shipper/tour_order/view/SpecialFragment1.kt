/*
 * Returns the captured fragment unchanged, usable wherever a ViewModelStoreOwner producer is
 * expected.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SpecialFragment1(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    final override fun invoke(): Fragment = fragment
}
