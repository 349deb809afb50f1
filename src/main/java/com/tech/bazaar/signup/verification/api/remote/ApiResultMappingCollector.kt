/*
 * Adapts an ApiResult collector into a plain collector by wrapping each emitted value in Success.
 */
package com.tech.bazaar.signup.verification.api.remote

import kotlinx.coroutines.flow.FlowCollector

internal class ApiResultMappingCollector<in T>(private val collector: FlowCollector<ApiResult<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
