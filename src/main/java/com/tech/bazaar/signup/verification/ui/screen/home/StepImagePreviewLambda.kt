/*
 * Renders StepImage in the IDE preview for the SHOP_IMAGE step, which shows the step_3 drawable.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.tech.bazaar.signup.verification.domain.VerificationStep

@Composable
@Preview
fun StepImagePreview() {
    StepImage(currentStep = VerificationStep.SHOP_IMAGE)
}
