/*
 * Holds shared app-wide state in an AndroidViewModel: two untyped nullable state flows that start
 * as null, plus a notifier flow that carries no payload.
 */
package com.tech.bazaar.shipper.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SharedViewModel(application: Application) : AndroidViewModel(application) {
    val primaryState = MutableStateFlow<Any?>(null)
    val secondaryState = MutableStateFlow<Any?>(null)

    /**
     * Emits once for each notification that should refresh the configs.
     */
    val notificationNotifier = MutableSharedFlow<Unit>()
}
