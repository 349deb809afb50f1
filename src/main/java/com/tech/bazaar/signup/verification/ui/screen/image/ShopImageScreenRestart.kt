package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel

/**
 * ShopImageScreen in the form its compiled restart scope (ShopImageScreenContent) calls it: the
 * screen composed into [composer] with the change flags [soma]. A composable lambda is, once
 * compiled, a function of the composer and those flags.
 */
internal fun ShopImageScreen(
    navController: NavController,
    dependencies: VerificationActions,
    viewModel: SignupVerificationViewModel,
    soma: Int,
    composer: Composer,
) {
    val screen: @Composable () -> Unit = { ShopImageScreen(dependencies, navController, viewModel) }
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (screen as (Composer, Int) -> Unit)(composer, soma)
}
