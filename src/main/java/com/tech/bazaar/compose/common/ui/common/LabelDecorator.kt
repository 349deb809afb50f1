/*
 * Lays out the decoration around a text field: the annotated label on top, then a row holding the
 * optional trailingIcon, the prefix text and the field with its hint, and a divider underneath.
 * The divider's colour is read from shared state, so whoever writes that state recolours it.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.compose.common.theme.Dimens

@Composable
internal fun LabelDecorator(
    innerTextField: @Composable () -> Unit,
    labelText: AnnotatedString,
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
    hintStyle: TextStyle
) {
    Column {
        Text(
            text = labelText,
            modifier = labelModifier,
            style = labelStyle
        )
        Row {
            // When trailingIcon is null, neither the image nor its spacer is drawn, so the prefix
            // starts at the row's left edge.
            trailingIcon?.let {
                Image(painter = it,
                    contentDescription = "trailing icon",
                    modifier = trailingIconModifier.align(Alignment.CenterVertically))
                Spacer(modifier = Modifier.size(iconSpacing))
            }
            // The prefix is always laid out, even when empty, and sits at the row's bottom, raised
            // by BottomDecDist.
            Text(
                text = prefix,
                style = prefixStyle,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(bottom = Dimens.BottomDecDist)
            )
            Box {
                // The hint is shown only while the entered text is blank
                if (text.trim().length == 0) {
                    // Whitespace counts as blank here, so a text of three spaces still shows the
                    // hint.
                    Text(
                        text = hint,
                        style = hintStyle,
                        modifier = Modifier.align(Alignment.BottomStart)
                    )
                }
                // Drawn after the hint, so the editable text sits on top of it inside the same
                // Box.
                innerTextField()
            }
        }
        // Reading the state's value here ties the divider to it, so a colour written by focus
        // handling redraws the line.
        Divider(
            thickness = thickness,
            modifier = Modifier.padding(top = Dimens.TopDecDist),
            color = bottomLineColor.value,
        )
    }
}
