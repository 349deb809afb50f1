/*
 * Asks the given requester to move focus to its attached field, run from InputField's
 * LaunchedEffect.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.focus.FocusRequester

internal suspend fun InputFieldFocusRequest(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
