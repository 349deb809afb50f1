/*
 * Returns to the previous screen by popping the navigation back stack.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.navigation.NavController

internal class PopBackStackOnBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
