package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.tech.bazaar.signup.verification.VerificationActions

/**
 * The head of the verification screen: its title bar, then the customer's phone and address,
 * whose taps go to the caller's dial and map actions.
 */
@Composable
fun TopView(dependencies: VerificationActions) {
    Column {
        SignupVerificationTopBar(
            title = "Customer Verification",
            isBackEnabled = false,
            onBackPressed = {}
        )
        CustomerInfo(
            details = dependencies.locationTracker,
            onNumberClicked = dependencies.onPhoneChanged,
            onLocationClicked = dependencies.onLocationChanged,
            eventLogger = dependencies.onVerified
        )
    }
}
