/*
 * Adapts ShopImageScreen to a (Composer, Int) -> Unit function, passing along the stored
 * navController, dependencies and view model.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.compose.animation.core.q0_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel

internal class ShopImageScreenContent(
    private val dependencies: VerificationActions,
    private val navController: NavController,
    private val viewModel: SignupVerificationViewModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // The Int argument is ignored. soma is built from the stored changed value with its lowest
        // bit set, so changed 4 gives 5 and 5 stays 5 before q0_2.q0 is applied.
        ShopImageScreen(
            navController = navController,
            dependencies = dependencies,
            viewModel = viewModel,
            soma = q0_2.q0(changed or 1),
            composer = composer
        )
    }
}
