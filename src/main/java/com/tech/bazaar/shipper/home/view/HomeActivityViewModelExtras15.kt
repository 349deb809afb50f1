/*
 * A callable that supplies CreationExtras for a view model created in this activity.
 */
package com.tech.bazaar.shipper.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityViewModelExtras15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The activity defaults apply only when no extrasProducer was passed, because a given
     * producer's non-null result wins.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
