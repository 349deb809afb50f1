/*
 * Logs the user out through the home activity when invoked.
 */
package com.tech.bazaar.shipper.home.view

internal class LogoutAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.logout()
    }
}
