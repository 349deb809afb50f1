/*
 * Shows the top bar in a phone-sized preview with both icons visible and callbacks that do
 * nothing.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.runtime.Composable

@PhonePreview
@Composable
private fun SignupVerificationTopBarPreview() {
    CustomerSignupTopBar(
        title = "Account banaen",
        isBackEnabled = true,
        onBackPressed = {},
        onCallSupport = {},
        isWhatsappEnabled = true,
    )
}
