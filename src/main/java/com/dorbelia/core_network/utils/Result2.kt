/*
 * Success holds a value and Failure a Throwable; runSuspendCatching turns a suspending block's
 * outcome into one of them, catching every non-cancellation Throwable as Failure.
 */
package com.dorbelia.core_network.utils

import kotlin.coroutines.cancellation.CancellationException

sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()

    /**
     * Being Result2<Nothing>, one Failure fits any Result2<T> through the out variance.
     */
    data class Failure(val exception: Throwable) : Result2<Nothing>()
}

/**
 * Like runCatching, but a cancelled coroutine stays cancelled: CancellationException is rethrown.
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result2<T> {
    return try {
        Result2.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result2.Failure(e)
    }
}
