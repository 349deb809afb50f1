/*
 * Suspends for duration milliseconds, then runs action in the same coroutine.
 */
package com.tech.bazaar.common.extension

import kotlinx.coroutines.delay

suspend fun thread(duration: Long, action: () -> Unit) = action.run {
    delay(duration)
    invoke()
}
