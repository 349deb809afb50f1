/*
 * Draws the answer buttons for one verification step: a column with an optional outlined white
 * button that calls onNoPressed, above a filled black button that calls onYesPressed. The caller
 * passes the current step and a loading flag. The step decides whether the first button is shown
 * and which label the second one carries, and the loading flag changes how the buttons look and
 * whether they respond. A private single-button composable and a preview follow.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.signup.verification.domain.VerificationStep
import typography.AppTypography

@Composable
fun Buttons(
    currentStep: VerificationStep,
    isLoading: Boolean,
    onNoPressed: () -> Unit,
    onYesPressed: () -> Unit
) {
    // While isLoading is true the second button is disabled, but the first only changes its
    // background.
    Column {
        // "NO" button, hidden on the shop image step
        if (currentStep != VerificationStep.SHOP_IMAGE) {
            // This button never sets enabled, so it stays clickable during loading and onNoPressed
            // can still fire; only its fill turns light gray.
            Button(
                onClick = onNoPressed,
                shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
                border = BorderStroke(1.dp, Color.Black),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (isLoading) Color.LightGray else Color.White,
                ),
                modifier = Modifier.padding(
                    horizontal = AppTheme.buttonHorizontalPadding,
                    vertical = AppTheme.innerSpace
                ).fillMaxWidth()
            ) {
                Text(
                    style = AppTypography.button,
                    text = "NAHI",
                    color = Color.Black
                )
            }
        }
        // "YES" button
        Button(
            onClick = onYesPressed,
            enabled = !isLoading,
            modifier = Modifier.padding(
                horizontal = AppTheme.buttonHorizontalPadding,
                vertical = AppTheme.innerSpace
            ).fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
            border = BorderStroke(1.dp, Color.Black),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black,
            ),
        ) {
            // Enum comparison follows declaration order, so every step declared before SHOP_IMAGE
            // gets the first label, and SHOP_IMAGE or any later step gets the second. The first
            // button hides only for SHOP_IMAGE itself, so later steps show both buttons.
            Text(
                style = AppTypography.button,
                text = if (currentStep < VerificationStep.SHOP_IMAGE) "HAAN" else "TASVEER LEN",
                color = Color.White
            )
        }
    }
}

@Composable
private fun ButtonWidget(isEnabled: Boolean, onClick: () -> Unit) {
    val backgroundColor = if (isEnabled) Color.Black else Color.Gray

    // Top padding reuses the horizontal padding value while bottom uses buttonPadding, and the
    // height is fixed at 40dp.
    Button(
        onClick = onClick,
        enabled = isEnabled,
        shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        modifier = Modifier
            .padding(
                start = AppTheme.buttonHorizontalPadding,
                top = AppTheme.buttonHorizontalPadding,
                end = AppTheme.buttonHorizontalPadding,
                bottom = AppTheme.buttonPadding
            )
            .fillMaxWidth()
            .height(40.dp)
    ) {
        Text("CONFIRM", color = Color.White, style = AppTypography.button)
    }
}

@Composable
private fun NoButtonPreview() {
    // Passing SHOP_IMAGE renders only the second button, with its later-step label.
    Buttons(
        currentStep = VerificationStep.SHOP_IMAGE,
        isLoading = false,
        onNoPressed = {},
        onYesPressed = {}
    )
}
