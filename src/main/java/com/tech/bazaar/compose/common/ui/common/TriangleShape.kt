/*
 * Gives an isosceles triangle outline with its tip at the top centre and its base along the bottom
 * edge; the tooltip uses it as its arrow.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class TriangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = Path().apply {
            // For a 10×8 box the points are (5,0), (10,8) and (0,8); filling the path closes the
            // last side.
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        }

        return Outline.Generic(path = trianglePath)
    }
}
