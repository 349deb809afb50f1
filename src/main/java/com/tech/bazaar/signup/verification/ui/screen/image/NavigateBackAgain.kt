package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.navigation.NavController

/**
 * Identical to NavigateBack: calls navController.popBackStack() when invoked.
 */
internal class NavigateBackAgain(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
