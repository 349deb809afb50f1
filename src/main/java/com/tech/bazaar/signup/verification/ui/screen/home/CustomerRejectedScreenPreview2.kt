/*
 * Previews the rejection screen with an empty message, so the default sentence appears in place of
 * a caller message.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun CustomerRejectedScreenPreview() {
    CustomerRejectedScreen("", CustomerRejectedScreenPreview1)
}
