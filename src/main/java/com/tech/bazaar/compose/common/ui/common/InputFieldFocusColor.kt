/*
 * Sets the bottom line to the focused indicator color while focus is held and to the unfocused
 * indicator color otherwise.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color

internal fun InputFieldFocusColor(
    inputFieldColor: InputFieldColor,
    bottomLineColor: MutableState<Color>,
    focusState: FocusState
) {
    // hasFocus is also true when a child of the field holds focus.
    if (focusState.hasFocus) {
        bottomLineColor.value = Color(inputFieldColor.focusedIndicatorColor.toULong())
    } else if (!focusState.hasFocus) {
        val unfocusedIndicatorColor = inputFieldColor.unfocusedIndicatorColor
        bottomLineColor.value = Color(unfocusedIndicatorColor.toULong())
    }
}
