/*
 * Shows the phone row at design time with a sample number.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PhoneNumberPreview() {
    // With empty lambdas, a tap in the preview does nothing.
    PhoneNumber(
        "03001234567",
        onNumberClicked = {},
        logEvent = {}
    )
}
