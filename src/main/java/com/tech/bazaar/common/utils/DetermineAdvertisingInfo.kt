package com.tech.bazaar.common.utils

import ob.ComponentFactory

/**
 * Never suspends and never throws; the exception is only recorded.
 */
internal suspend fun determineAdvertisingInfo() {
    try {
        throw NullPointerException()
    } catch (e: Exception) {
        // Failures are reported instead of being propagated.
        ComponentFactory.getInstance().recordException(e)
    }
}
