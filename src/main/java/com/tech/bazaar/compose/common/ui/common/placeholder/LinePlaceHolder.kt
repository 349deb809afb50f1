/*
 * Draws a single text-line placeholder: a bar of the theme's line height, filled with the shimmer
 * gradient and clipped to the theme's line shape.
 */
package com.tech.bazaar.compose.common.ui.common.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeShapes
import com.tech.bazaar.compose.common.ui.common.shimmer.ShimmerAnimation

/**
 * width is a fraction of the parent's maximum width, not a Dp. For example, 0.5 gives a bar half
 * as wide as the incoming constraint.
 */
@Composable
fun LinePlaceHolder(width: Float = AppTheme.lineWidth) {

    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .fillMaxWidth(width)
                .height(AppTheme.lineHeight)
                .background(
                    brush = brush,
                    shape = ThemeShapes.shapes.lineShape
                )
        )
    }
}
