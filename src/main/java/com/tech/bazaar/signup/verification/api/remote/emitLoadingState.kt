/*
 * Emits the single Loading object into a collector of any ApiResult type.
 */
package com.tech.bazaar.signup.verification.api.remote

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <T> FlowCollector<ApiResult<T>>.emitLoadingState() =
    emit(ApiResult.Loading)
