/*
 * Draws a single line of toolbar text. Callers supply the style, and when they pass no modifier it
 * falls back to zero start padding.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun ToolbarText(
    text: String,
    modifier: Modifier = Modifier.padding(start = 0.dp),
    textStyle: TextStyle,
) {
    Text(
        modifier = modifier,
        text = text,
        style = textStyle,
    )
}
