/*
 * Composable lambdas for a single-button dialog: a white label in the theme's button style, a
 * centered bold black title and a centered regular gray body. Each is held as a top-level val, so
 * one instance is reused.
 */
package com.tech.bazaar.signup.verification.ui.screen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.Fonts
import theme.Typography

val okButtonContent: @Composable RowScope.() -> Unit = {
    Text("THEEK HAI", color = Color.White, style = Typography.buttonText)
}

/**
 * Uses the same width, size and weight as the other dialog's title, so both headings look alike.
 */
val confirmedTitleContent: @Composable () -> Unit = {
    Text(
        "Customer verify hogaya hai",
        Modifier.fillMaxWidth(),
        style = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = Fonts.family,
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * Without fillMaxWidth, center alignment only affects how wrapped lines sit within the text's own
 * width.
 */
val confirmedBodyContent: @Composable () -> Unit = {
    Text(
        "customer ke verification mukammal hogaye hai",
        style = TextStyle(
            color = Color(0xFF69767B),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontFamily = Fonts.family,
            textAlign = TextAlign.Center,
        ),
    )
}
