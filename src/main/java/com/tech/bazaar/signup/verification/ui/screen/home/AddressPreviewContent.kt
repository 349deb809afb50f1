/*
 * Shows Address in the Compose preview with a sample address, zero coordinates and callbacks that
 * do nothing.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun AddressPreview() = Address(
    address = "12 Example Street, Sample Town",
    shopLatitude = 0.0,
    shopLongitude = 0.0,
    logEvent = {},
    onAddressClicked = { _, _ -> }
)
