/*
 * A callable that returns the activity's default ViewModelProvider.Factory, fetched afresh from
 * the activity each time it runs.
 */
package com.tech.bazaar.shipper.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityViewModelFactory10(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
