/*
 * Shows the illustration for the current verification step. Each step selects its own drawable,
 * which is drawn in a fixed 120 dp box and scaled to fit without cropping.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.tech.bazaar.shipper.R
import com.tech.bazaar.signup.verification.domain.VerificationStep

@Composable
fun StepImage(currentStep: VerificationStep) {
    // This when is used as a value and has no else branch, so any new VerificationStep value will
    // not compile until it gets a drawable here.
    val imageRes = when (currentStep) {
        VerificationStep.SHOP_EXISTS -> R.drawable.step_1
        VerificationStep.SHOP_LOCATION -> R.drawable.step_2
        VerificationStep.SHOP_IMAGE -> R.drawable.step_3
    }

    Image(
        painter = painterResource(imageRes),
        contentDescription = "image description",
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .size(120.dp)
            .height(120.dp)
    )
}
