package com.tech.bazaar.compose.common.theme;

import androidx.compose.material.Shapes;

import shape.RoundedShapes;

public final class ThemeShapes {
    /**
     * Corner sizes 4, 8 and 16 are passed to Shapes (small, medium, large) in this order.
     */
    public static final Shapes shapes = new Shapes(
            RoundedShapes.of(4),
            RoundedShapes.of(8),
            RoundedShapes.of(16)
    );
}
