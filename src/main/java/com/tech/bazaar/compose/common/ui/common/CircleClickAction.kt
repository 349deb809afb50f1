/*
 * Draws a square of the given size, clipped and bordered with a rounded shape whose corner radius
 * equals the side, so it renders as a circle with an icon centered inside. Circle then appends the
 * clickable behaviour, and taps go to the caller's click lambda.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.tech.bazaar.compose.common.theme.CircleBorderColor
import com.tech.bazaar.compose.common.theme.dimensions

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ComposeBorderCircleWithIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Filled.Add,
    size: Dp = dimensions.circleSize,
    iconSize: Dp = dimensions.borderWidth,
    click: () -> Unit,
) {

    // The corner radius is larger than half the side, and RoundedCornerShape clamps it to half,
    // which gives a full circle. Clip comes before the clickable that Circle appends, so the
    // ripple stays inside the circle.
    Circle(
        modifier = modifier
            .size(size, size)
            .clip(RoundedCornerShape(size))
            .border(
                border = BorderStroke(dimensions.borderWidth, CircleBorderColor),
                shape = RoundedCornerShape(size)
            ),
        onClick = click
    ) {
        // Align is available because Circle runs this content in a BoxScope.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize),
            imageVector = icon,
            contentDescription = "centerIcon",
        )
    }
}
