/*
 * Shows subtitle text in the theme's subtitle1 typography and a fixed theme color, padded only on
 * its end side.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

@Composable
internal fun ItemSubtitle(text: String) {
    // The color is built from ThemeColors.disabled, converted to the packed ULong value that Color
    // takes.
    Text(
        text = text,
        modifier = Modifier.padding(end = AppTheme.subtitlePadding.dp),
        color = Color(ThemeColors.disabled.toULong()),
        style = MaterialTheme.typography.subtitle1
    )
}
