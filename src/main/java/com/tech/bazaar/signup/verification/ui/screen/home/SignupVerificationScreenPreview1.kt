/*
 * Declares an empty preview composable for the verification screen.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SignupVerificationScreenPreview() {
}
