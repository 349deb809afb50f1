package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Lays the content out in a square whose side is the larger of its width and height,
// centring it vertically.
object CircleWithTextLayout : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult = with(measureScope) {
        val placeable = measurable.measure(constraints)

        // The side is the larger dimension. For example, a 30x16 placeable gives a 30x30 box.
        val heightCircle = placeable.height.coerceAtLeast(placeable.width)

        layout(heightCircle, heightCircle) {
            // Offset (30 - 16) / 2 = 7 centres it vertically. x stays 0 because the width never
            // exceeds the side.
            placeable.place(
                x = 0,
                y = (heightCircle - placeable.height) / 2
            )
        }
    }
}
