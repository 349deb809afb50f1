package com.dorbelia.core_network.di

import auth.TokenStore
import corenetwork.SessionSource

/**
 * The access token of the session, read anew on each call.
 */
class SessionTokenSource(private val sessionSource: SessionSource) : TokenStore {
    override fun getToken(): String = sessionSource.token()
}
