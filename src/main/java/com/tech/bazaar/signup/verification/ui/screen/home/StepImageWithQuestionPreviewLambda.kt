/*
 * Previews the combined image and question layout for SHOP_EXISTS, which shows the step_1 drawable
 * with its question.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.tech.bazaar.signup.verification.domain.VerificationStep

@Composable
@Preview
fun StepImageWithQuestionPreview() {
    StepImageWithQuestion(currentStep = VerificationStep.SHOP_EXISTS)
}
