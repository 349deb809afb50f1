/*
 * Renders a button label as centered text with vertical padding from the theme spacing. The
 * RowScope receiver limits calls to Row-scoped content, such as the content lambda of a material
 * Button.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.tech.bazaar.compose.common.theme.spacing

@Composable
internal fun RowScope.ComposeBorderButtonContent(
    text: String,
    textStyle: TextStyle,
) {

    // TextAlign.Center centers wrapped lines relative to each other within the Text's own width.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = spacing.textPadding),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
