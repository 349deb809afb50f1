/*
 * Builds one centered Text from a sentence by splitting it on spaces and giving any token that
 * matches a spannable word the span style on top of the base text style.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun ComposeSpannableText(
    text: String,
    vararg spannableText: String,
    textStyle: TextStyle,
    spannableStyle: SpanStyle,
    letterSpacing: TextUnit,
    lineHeight: TextUnit
) {
    // Every word is appended with a leading space; words listed in spannableText get spannableStyle
    val annotatedString = buildAnnotatedString {
        // Runs of spaces give empty tokens, and each one still adds a lone space.
        val stringList = text.split(" ").toTypedArray()
        stringList.forEach {
            // Matching is exact and case-sensitive, so "now," misses "now"; "Buy now" with "now"
            // gives " Buy" plain and " now" styled, space included.
            if (spannableText.contains(it)) {
                pushStyle(spannableStyle)
                append(" $it")
                pop()
            }else {
                append(" $it")
            }
        }
    }
    Text(
        text = annotatedString,
        letterSpacing = letterSpacing,
        textAlign = TextAlign.Center,
        lineHeight = lineHeight,
        style = textStyle
    )
}
