package com.tech.bazaar.signup.verification.api.remote

/**
 * Failure and Loading use Nothing, so through `out T` they fit any ApiResult<T>.
 */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>
    data class Failure(val exception: Throwable? = null) : ApiResult<Nothing>
    object Loading : ApiResult<Nothing>
}
