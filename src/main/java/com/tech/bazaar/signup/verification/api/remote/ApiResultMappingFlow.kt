package com.tech.bazaar.signup.verification.api.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each upstream value in Success. It never emits Loading or Failure itself, and upstream
 * exceptions propagate to the collector unchanged.
 */
internal class ApiResultMappingFlow<T>(private val upstream: Flow<T>) : Flow<ApiResult<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<T>>) {
        upstream.collect(ApiResultMappingCollector(collector))
    }
}
