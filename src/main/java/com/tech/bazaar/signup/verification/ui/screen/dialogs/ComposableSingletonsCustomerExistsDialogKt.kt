/*
 * Top-level composable lambdas supplying a dialog's pieces: two button labels in the theme's
 * button style, one white and one black, and a centered bold title over a centered regular body.
 * Because they are top-level vals, each lambda is built once and can then be passed around as a
 * slot.
 */
package com.tech.bazaar.signup.verification.ui.screen.dialogs

import androidx.compose.foundation.layout.Column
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

/**
 * The RowScope receiver matches a Material Button's content slot, so it can be passed straight in.
 */
val yesButtonContent: @Composable RowScope.() -> Unit = {
    Text("HAAN KARTI HAI", color = Color.White, style = Typography.buttonText)
}

val noButtonContent: @Composable RowScope.() -> Unit = {
    Text("NAHI KARTI", color = Color.Black, style = Typography.buttonText)
}

/**
 * fillMaxWidth lets TextAlign.Center center the title across the available width rather than
 * within the text's own bounds.
 */
val titleContent: @Composable () -> Unit = {
    Text(
        "Customer exist nahi karta hai?",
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

val bodyContent: @Composable () -> Unit = {
    Column {
        Text(
            "Na hone ke surat mein customer reject kardia jayega",
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = Fonts.family,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
