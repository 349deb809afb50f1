package com.tech.bazaar.signup.verification.api.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The values of a remote call as results: Loading first, then each value as Success; a failure
 * upstream ends the flow with Failure instead of throwing.
 */
fun <T> Flow<T>.asResult(): Flow<ApiResult<T>> =
    ApiResultMappingFlow(this)
        .onStart { emitLoadingState() }
        .catch { emitErrorState(it) }
