package com.tech.bazaar.compose.common.theme;

import androidx.compose.material.u1_2;

import shape.RoundedShapes;

public final class ThemeShapes {
    /**
     * Corner sizes 4, 8 and 16 are passed to u1_2 in this order.
     */
    public static final u1_2 shapes = new u1_2(
            RoundedShapes.of(4),
            RoundedShapes.of(8),
            RoundedShapes.of(16)
    );
}
