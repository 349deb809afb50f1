package com.tech.bazaar.shipper.chatwoot

import chatauth.TokenProvider
import app.facade.RepoManager

/**
 * Gives the stored user's token to the chat SDK, or an empty string when there is no user.
 */
class RepoAuthTokenProvider(private val repoManager: RepoManager) : TokenProvider {
    override fun getToken(): String {
        return repoManager.user?.token ?: ""
    }
}
