/*
 * Collects notification events for the home activity only while it is at least STARTED, and starts
 * collecting again each time it returns to that state.
 */
package com.tech.bazaar.shipper.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tech.bazaar.shipper.helper.notification.NotificationReceivedEvent
import kotlinx.coroutines.launch

fun HomeActivity.observeNotificationEvents() = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
            NotificationReceivedEvent.event.value.collect(NotificationCollector(this@observeNotificationEvents))
    }
}
