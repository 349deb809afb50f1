/*
 * Shows description text that is centered, top-padded and in a theme color by default; only the
 * style must be supplied.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

@Composable
internal fun DescriptionText(
    color: Color = Color(ThemeColors.disabled.toULong()),
    text: String = "",
    textAlign: TextAlign = TextAlign.Center,
    modifier: Modifier = Modifier.padding(top = AppTheme.descriptionPadding.dp),
    style: TextStyle
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style
    )
}
