package com.tech.bazaar.compose.common.ui.common;

import shape.RoundedShape;
import shape.RoundedShapes;

public final class Dimens {

    /**
     * Built with the same RoundedShapes.of helper that ThemeShapes uses for its corners.
     */
    public static final RoundedShape iconSize = RoundedShapes.of(40);
}
