package com.tech.bazaar.signup.verification

import androidx.compose.runtime.Composable
import com.tech.bazaar.signup.verification.ui.screen.home.SignupVerification
import com.tech.bazaar.signup.verification.ui.theme.SignupVerificationTheme

/**
 * Content of the signup compose view: the verification UI wrapped in its theme.
 */
internal fun SignupVerificationThemeContent(
    dependencies: VerificationActions
): @Composable () -> Unit = {
    SignupVerificationTheme {
        // Returns the content as a lambda rather than drawing it, so a caller can hand it to
        // anything that takes a composable block.
        SignupVerification(dependencies)
    }
}
