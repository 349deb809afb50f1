/*
 * Shows the centered question or instruction for the current verification step in body1 style,
 * using one fixed string per step.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.tech.bazaar.signup.verification.domain.VerificationStep

import typography.AppTypography

@Composable
fun StepQuestion(currentStep: VerificationStep) {
    // As in StepImage, this when has no else branch, so each VerificationStep value needs its own
    // text here or the file will not compile.
    val text = when (currentStep) {
        VerificationStep.SHOP_EXISTS -> "Customer exist karta hai ke nahi? "
        VerificationStep.SHOP_LOCATION -> "Dukaan ke location sahi hai ke nahi?"
        VerificationStep.SHOP_IMAGE -> "Dukaan ke tasveer lekr Bazaar ko bhejein. dukaan ka naam saaf ana chahye"
    }
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = AppTypography.body1,
    )
}
