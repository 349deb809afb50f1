/*
 * Leaves the current screen on cancel by popping the navigation back stack, with the same effect
 * as PopBackStackOnBack.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.navigation.NavController

internal class PopBackStackOnCancel(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
