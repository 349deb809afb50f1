/*
 * Shows a text field the user cannot edit, which reports taps instead. The text comes only from
 * textValue, and any change has to come from the caller through onClick.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SelectableTextField(
    modifier: Modifier = Modifier,
    textValue: String,
    onClick: () -> Unit,
) {
    // With enabled false and a no-op onValueChange, typing never changes the field. The clickable
    // modifier passes taps to onClick.
    TextField(
        modifier = modifier
            .fillMaxSize()
            .clickable { onClick() },
        value = textValue,
        onValueChange = { },
        enabled = false,
    )
}
