/*
 * Appends clickable after the caller's modifier, so the caller's size, clip and border apply
 * before the click area and its ripple, and the content can align itself inside the Box.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Clickable box that hosts the circle's content.
@Composable
internal fun Circle(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {

    Box(
        modifier = modifier
            .clickable { onClick() },
        content = content
    )
}
