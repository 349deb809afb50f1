/*
 * Returns CreationExtras for ViewModel creation, preferring the supplied producer and calling
 * requireActivity only when it must fall back.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Uses the given extras, falling back to the hosting activity's defaults.
class SpecialActivityExtras2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only while it is attached.
        if (extrasProducer == null)
            return fragment.requireActivity().defaultViewModelCreationExtras
        return extrasProducer.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
