/*
 * Exception whose message is fixed to describe an expired refresh token.
 */
package com.tech.bazaar.shipper.network

class RefreshTokenExpiredException : Exception() {

    override val message: String
        get() = "Refresh token expired exception"
}
