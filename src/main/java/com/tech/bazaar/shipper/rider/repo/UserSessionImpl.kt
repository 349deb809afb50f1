/*
 * Implements RiderSessionStore by forwarding each call unchanged to a RiderSessionCache and holds
 * no state of its own. Login status, the token, the current BazaarUser and the mock-provider flag
 * all live in that cache. Any instance built on the same cache therefore sees the same session.
 */
package com.tech.bazaar.shipper.rider.repo

import com.tech.bazaar.shipper.rider.model.BazaarUser

class UserSessionImpl(private val bazaarUserService: RiderSessionCache) : RiderSessionStore {
    override fun setFromMockProvider(isFromMockProvider: Boolean) {
        bazaarUserService.setFromMockProvider(isFromMockProvider)
    }

    override fun setUser(bazaarUser: BazaarUser) {
        bazaarUserService.setUser(bazaarUser)
    }

    override fun isLoggedIn(): Boolean {
        return bazaarUserService.isLoggedIn()
    }

    override fun isFromMockProvider(): Boolean {
        return bazaarUserService.isFromMockProvider()
    }

    override fun clear() {
        bazaarUserService.clear()
    }

    override fun logout() {
        bazaarUserService.logout()
    }

    override fun getToken(): String {
        return bazaarUserService.getToken()
    }

    override fun getUser(): BazaarUser? {
        return bazaarUserService.getUser()
    }
}
