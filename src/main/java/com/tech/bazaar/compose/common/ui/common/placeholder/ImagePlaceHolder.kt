/*
 * Draws a square image placeholder filled with the moving shimmer gradient and clipped to the
 * theme's image shape.
 */
package com.tech.bazaar.compose.common.ui.common.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeShapes
import com.tech.bazaar.compose.common.ui.common.shimmer.ShimmerAnimation

/**
 * imageSize sets both width and height. The theme default applies when callers pass nothing.
 */
@Composable
fun ImagePlaceHolder(imageSize: Dp = AppTheme.imageSize) {

    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .size(imageSize)
                .background(brush = brush, shape = ThemeShapes.shapes.imageShape)
        )
    }
}
