/*
 * Adapts a FocusManager into a keyboard action callback that clears focus whenever the action
 * fires.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnTap(private val focusManager: FocusManager): (KeyboardActionScope) -> Unit{
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
