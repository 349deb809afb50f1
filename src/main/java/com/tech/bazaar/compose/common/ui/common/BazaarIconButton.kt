/*
 * Wraps a drawable resource in a clickable icon button, with an optional tint. `Color.Unspecified`
 * is passed through as the default tint.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun BazaarIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int,
    onClick: () -> Unit,
    tint: Color = Color.Unspecified
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Every icon gets the same fixed content description, whatever the drawable shows.
        Icon(
            painter = painterResource(drawable),
            contentDescription = "onIconClick",
            tint = tint,
        )
    }
}
