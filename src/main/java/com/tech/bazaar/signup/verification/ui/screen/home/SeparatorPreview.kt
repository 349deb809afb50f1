/*
 * Renders the separator alone for design-time preview.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SeparatorPreview() {
    Separator()
}
