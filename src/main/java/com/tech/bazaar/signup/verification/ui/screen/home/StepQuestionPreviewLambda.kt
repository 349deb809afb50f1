/*
 * Previews StepQuestion in the IDE with SHOP_EXISTS, showing the question for that step.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.tech.bazaar.signup.verification.domain.VerificationStep

@Composable
@Preview
fun StepQuestionPreview() {
    StepQuestion(currentStep = VerificationStep.SHOP_EXISTS)
}
