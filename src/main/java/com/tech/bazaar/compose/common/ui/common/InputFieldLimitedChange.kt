package com.tech.bazaar.compose.common.ui.common

// Forwards the new text only while it stays within maxChar characters.
internal fun InputFieldLimitedChange(
    maxChar: Int,
    onValueChange: (String) -> Unit,
    text: String
) {
    // Longer input is dropped rather than truncated. With maxChar 30, a 31-character paste leaves
    // the text unchanged.
    if (text.length <= maxChar) onValueChange.invoke(text)
}
