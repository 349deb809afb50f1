/*
 * Draws one row per string in list, each a radio button followed by clickable text, and marks as
 * selected the row whose string equals groupId. The selection lives with the caller. Tapping an
 * unselected row's button or text passes that string to setGroupId and clears the error flag with
 * setError(false). The caller must feed the new value back as groupId before the selection changes
 * on screen.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.tech.bazaar.compose.common.theme.spacing

@Composable
fun setRadio(list: List<String>, groupId: String, setGroupId: (String) -> Unit, setError: (Boolean) -> Unit, radioSelect: Color, radioNormal: Color) {
    // Rows go straight into the caller's layout, so the parent decides how they stack. An empty
    // list draws nothing, and duplicate strings are selected together because selection compares
    // by value.
    list.forEach { item ->
        Row(
            modifier = Modifier
                .padding(spacing.spaceSmall),
            verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = item == groupId,
                onClick = {
                    if(item != groupId) {
                        setGroupId.invoke(item)
                        setError.invoke(false)
                    }
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = radioSelect,
                    unselectedColor = radioNormal
                )
            )

            val result = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Thin
                    )
                ) {
                    append("  $item  ")
                }
            }

            // The label repeats the button's click logic so the text is also a tap target; the
            // character offset that ClickableText passes in is ignored.
            ClickableText(text = result, onClick = {
                if(item != groupId) {
                    setGroupId.invoke(item)
                    setError.invoke(false)
                }
            })
        }
    }
}

/**
 * setRadio as its compiled restart lambdas (SetRadioContent, ComposeRadioGroupContent) call it: the
 * colours packed, the composer and its changed flags passed on.
 */
@Suppress("UNCHECKED_CAST")
fun setRadio(list: List<String>, groupId: String, setGroupId: (String) -> Unit, setError: (Boolean) -> Unit, radioSelect: Long, radioNormal: Long, composer: Composer, changed: Int) =
    (@Composable { setRadio(list, groupId, setGroupId, setError, Color(radioSelect.toULong()), Color(radioNormal.toULong())) } as (Composer, Int) -> Unit)(composer, changed)
