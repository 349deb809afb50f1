/*
 * An empty preview entry point for the shop location screen that renders no content.
 */
package com.tech.bazaar.signup.verification.ui.screen.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
internal fun ShopLocationScreenPreview() {
}
