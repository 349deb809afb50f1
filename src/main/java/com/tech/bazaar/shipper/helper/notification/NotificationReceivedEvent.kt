package com.tech.bazaar.shipper.helper.notification

import kotlinx.coroutines.flow.MutableStateFlow

object NotificationReceivedEvent {

    // A StateFlow holding the latest data received from notifications
    val event: Lazy<MutableStateFlow<NotificationData>> = lazy {
        // Starts at EMPTY, so collectors always receive a value before any notification.
        MutableStateFlow(NotificationData.EMPTY)
    }
}
