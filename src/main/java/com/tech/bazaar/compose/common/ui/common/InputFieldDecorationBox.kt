/*
 * Lays out the field's decoration: a label on top, a row with an optional image, a prefix and the
 * text area, then a Divider as the bottom line. The hint and editable text share a Box, and the
 * line color is read from the MutableState that InputField updates.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.compose.common.theme.AppTheme

@Composable
internal fun InputFieldDecorationBox(
    labelText: String,
    labelModifier: Modifier,
    labelStyle: TextStyle,
    bottomLineColor: MutableState<Color>,
    thickness: Dp,
    trailingIcon: Painter?,
    prefix: String,
    prefixStyle: TextStyle,
    trailingIconModifier: Modifier,
    iconSpacing: Dp,
    text: String,
    hint: String,
    hintStyle: TextStyle,
    innerTextField: @Composable () -> Unit
) {
    Column {
        Text(
            text = labelText,
            modifier = labelModifier,
            style = labelStyle
        )
        Row {
            // When given, the image starts the row, centered vertically, with iconSpacing before
            // the prefix.
            if (trailingIcon != null) {
                Image(
                    painter = trailingIcon,
                    contentDescription = "trailing icon",
                    modifier = trailingIconModifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(iconSpacing))
            }
            // The prefix is laid out even when empty, aligned to the row bottom and raised by
            // AppTheme.prefixSpacing.
            Text(
                text = prefix,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = AppTheme.prefixSpacing),
                style = prefixStyle
            )
            Box {
                // The hint is shown only while the entered text is blank.
                if (text.trim().isEmpty()) {
                    // Because of trim, text of only spaces such as "  " still shows the hint.
                    Text(
                        text = hint,
                        modifier = Modifier.align(Alignment.BottomStart),
                        style = hintStyle
                    )
                }
                // Called after the hint so the editable text is drawn over it in the same Box.
                innerTextField()
            }
        }
        // Reading bottomLineColor.value here makes any write from InputField redraw the line in
        // the new color.
        Divider(
            modifier = Modifier.padding(top = AppTheme.dividerSpacing),
            color = bottomLineColor.value,
            thickness = thickness
        )
    }
}
