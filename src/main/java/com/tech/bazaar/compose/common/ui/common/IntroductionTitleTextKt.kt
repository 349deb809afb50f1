/*
 * Shows a title string in the given text style, with no other layout or color settings.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
internal fun IntroductionTitleText(
    text: String,
    textStyle: TextStyle
) {
    Text(
        text = text,
        style = textStyle
    )
}
