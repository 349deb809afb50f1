/*
 * A callable that yields the activity's ViewModelStore, which ties the view models it creates to
 * that activity.
 */
package com.tech.bazaar.shipper.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelStore17(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
