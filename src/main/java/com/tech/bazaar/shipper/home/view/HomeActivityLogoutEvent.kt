package com.tech.bazaar.shipper.home.view

internal suspend fun HomeActivity.observeLogoutEvent() {
    // Hands logoutRepository the force-logout handler, which is tied to this activity.
    logoutRepository.logout(ForceLogoutAction(this))
}
