/*
 * Builds a material Button that fills the available width, with a rounded, bordered shape, and
 * picks its background from the enabled flag. Callers must pass a TextStyle, while the text
 * defaults to empty. The label is drawn by ComposeBorderButtonContent inside the Button's RowScope
 * content.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.tech.bazaar.compose.common.theme.BorderColor
import com.tech.bazaar.compose.common.theme.dimensions

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ComposeBorderButton(
    modifier: Modifier = Modifier,
    text: String = "",
    radius: Dp = dimensions.cornerRadius,
    textStyle: TextStyle,
    borderColor: Color = BorderColor,
    strokeWidth: Dp = dimensions.borderWidth,
    enabled: Boolean = true,
    enabledColor: Color = Color.Blue,
    disabledColor: Color = Color.Gray,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    click: () -> Unit
) {

    // fillMaxWidth is chained after the caller's modifier, so a width or padding the caller sets
    // earlier still takes effect, and the button fills whatever width is left.
    Button(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(radius),
        border = BorderStroke(strokeWidth, borderColor),
        elevation = elevation,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (enabled) enabledColor else disabledColor
        ),
        onClick = click,
        content = { ComposeBorderButtonContent(text, textStyle) }
    )
}
