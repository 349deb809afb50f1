/*
 * Subclass of CustomHttpException that inherits all error-body parsing unchanged.
 */
package com.dorbelia.core_network.http

import retrofit2.Response

class ServerHttpException(response: Response<*>) : CustomHttpException(response)
