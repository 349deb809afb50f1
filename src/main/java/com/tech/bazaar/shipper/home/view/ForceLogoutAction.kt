/*
 * Handles a forced logout by showing a logout dialog unless the activity is finishing, and logs
 * out directly if building or showing the dialog throws.
 */
package com.tech.bazaar.shipper.home.view

internal class ForceLogoutAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val logoutAction = LogoutAction(activity)
        if (!activity.isFinishing) {
            try {
                activity.buildAndShowForceLogoutDialog(logoutAction)
            } catch (e: Exception) {
                logoutAction.invoke()
            }
        }
    }
}
