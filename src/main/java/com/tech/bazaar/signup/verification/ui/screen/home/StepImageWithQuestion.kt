/*
 * Stacks the step's illustration above its question for the given verification step. Both are
 * centered horizontally and separated by the theme's vertical content spacing.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.signup.verification.domain.VerificationStep

@Composable
fun StepImageWithQuestion(
    currentStep: VerificationStep
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.verticalContent),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Call order sets the layout, so the image sits above the question.
        StepImage(currentStep)
        StepQuestion(currentStep)
    }
}
