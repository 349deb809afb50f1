package com.tech.bazaar.signup.verification

import androidx.compose.runtime.Composable
import com.tech.bazaar.signup.verification.ui.screen.home.SignupVerification
import com.tech.bazaar.signup.verification.ui.theme.SignupVerificationTheme

/**
 * Displays the signup verification screen inside its theme.
 *
 * @param dependencies Values and callbacks supplied by the calling application.
 */
@Composable
fun SignupVerificationView(
    dependencies: VerificationActions,
) {
    // Builds the same tree as SignupVerificationThemeContent, so a change to the theme or screen
    // wiring here should be made there too.
    SignupVerificationTheme {
        SignupVerification(
            dependencies = dependencies,
        )
    }
}
