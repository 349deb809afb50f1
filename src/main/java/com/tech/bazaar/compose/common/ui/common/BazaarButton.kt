/*
 * Defines the app's filled rounded button, which shows a label in white with the theme's button
 * typography. The second overload takes the background as a Long, reads its bits as an unsigned
 * packed Compose colour and hands off to the first overload.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.highlight

/**
 * The default modifier paints `highlight` as a square rectangle behind the rounded button. Passing
 * any modifier replaces that default entirely, so the backdrop is lost.
 */
@Composable
fun BazaarButton(
    modifier: Modifier = Modifier.background(highlight, RectangleShape),
    onClick: () -> Unit,
    buttonText: String,
    backgroundColor: Color = Color.Unspecified,
    elevation: ButtonElevation? = ButtonDefaults.elevation()
) {
    // Corner rounding comes from `AppTheme.cornerRadius`, and only the background colour is
    // overridden in the button colours.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = RoundedCornerShape(AppTheme.cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
    ) {
        // The text colour is fixed to white whatever `backgroundColor` is, so pale backgrounds
        // need a different button.
        Text(
            buttonText,
            color = Color.White,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * The button as the customer-signup steps call it: the label as text, the background as a packed
 * theme colour (ThemeColors' form).
 */
@Composable
fun BazaarButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    backgroundColor: Long,
    elevation: ButtonElevation?,
) = BazaarButton(modifier, onClick, text, Color(backgroundColor.toULong()), elevation)
