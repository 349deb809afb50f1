/*
 * Previews the top bar with a sample title and back navigation disabled, so only the title
 * appears.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SignupVerificationTopBarPreview() {
    SignupVerificationTopBar(
        title = "Customer Verification",
        isBackEnabled = false,
        onBackPressed = {}
    )
}
