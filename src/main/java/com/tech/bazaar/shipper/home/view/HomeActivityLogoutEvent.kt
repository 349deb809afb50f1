package com.tech.bazaar.shipper.home.view

internal suspend fun HomeActivity.observeLogoutEvent() {
    // Hands logoutCallback the force-logout handler, which is tied to this activity.
    logoutCallback.logout(ForceLogoutAction(this))
}
