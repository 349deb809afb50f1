package com.tech.bazaar.shipper.component.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Draw two completely different TextStyle text in same Line, left and right respectively
 *
 * @param left first text
 * @param fontSize size of text
 * @param color text color
 * @param fontFamily font type
 * @param right second text
 * @param fontSizeRight size of text
 * @param colorRight text color
 * @param fontFamilyRight font type
 *
 */
@Composable
fun LeftRightAlignText(
    left: String,
    fontSize: TextUnit,
    color: Color,
    fontFamily: FontFamily,
    right: String,
    fontSizeRight: TextUnit,
    colorRight: Color,
    fontFamilyRight: FontFamily,
) {
    // Box rather than Row lets each child be placed on its own, so the right text is pinned to the
    // far edge without a spacer. fillMaxWidth makes that edge the parent's full width. The 12 dp
    // bottom padding spaces out stacked rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.TopStart),
            text = left,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
        // TopEnd puts this text against the right edge, its top level with the left text's top
        // even when the sizes differ.
        Text(
            modifier = Modifier.align(Alignment.TopEnd),
            text = right,
            color = colorRight,
            fontSize = fontSizeRight,
            fontFamily = fontFamilyRight
        )
    }
}
