/*
 * Lets a flow emit a Failure carrying the caught throwable in one call.
 */
package com.tech.bazaar.signup.verification.api.remote

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <T> FlowCollector<ApiResult<T>>.emitErrorState(e: Throwable) =
    emit(
        ApiResult.Failure(
            exception = e,
        ),
    )
