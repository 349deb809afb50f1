package com.tech.bazaar.signup.verification.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The theme the verification screens are drawn in: Material's, with the app's own text styles
 * applied by each screen.
 */
@Composable
fun SignupVerificationTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
