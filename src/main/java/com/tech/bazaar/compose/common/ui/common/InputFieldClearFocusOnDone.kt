/*
 * Clears focus, without forcing it, when the keyboard Done action fires.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal fun InputFieldClearFocusOnDone(
    focusManager: FocusManager,
    keyboardActionScope: KeyboardActionScope
) {
    focusManager.clearFocus(false)
}
