package com.tech.bazaar.compose.common.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color

/**
 * Runs on every focus change and writes to the same colour state the divider reads, so losing
 * focus recolours the line.
 */
internal class FocusStateListener(private val inputFieldColor: InputFieldColor,private val bottomLineColor: MutableState<Color>,private val isError: Boolean): (FocusState) -> Unit{
    override fun invoke(focusState: FocusState) {
        if(focusState.hasFocus){
            inputFieldColor.apply {
            }

        }else{
            // Losing focus puts the bottom line back to its base colour, or keeps the error colour
            bottomLineColor.value = if (isError) inputFieldColor.destructiveBottomLine else inputFieldColor.baseBottomLine
        }

    }
}
