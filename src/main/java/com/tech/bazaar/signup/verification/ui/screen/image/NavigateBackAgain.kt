package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.navigation.NavController

/**
 * Identical to NavigateBack: calls navController.p() when invoked.
 */
internal class NavigateBackAgain(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.p()
    }
}
