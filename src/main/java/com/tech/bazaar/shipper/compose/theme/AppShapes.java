/*
 * Holds one shared Material Shapes object, built once at class load from RoundedShapes.rounded
 * with 4, 4 and 0.
 */
package com.tech.bazaar.shipper.compose.theme;

import androidx.compose.material.Shapes;

import shape.RoundedShapes;

public final class AppShapes {
    public static final Shapes shapes;

    static {
        float f5 = 4;
        shapes = new Shapes(RoundedShapes.rounded(f5), RoundedShapes.rounded(f5), RoundedShapes.rounded(0));
    }
}
