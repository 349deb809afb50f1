package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.navigation.NavController

/**
 * Wraps navController.popBackStack() as a no-argument callback for screen actions.
 */
internal class NavigateBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
