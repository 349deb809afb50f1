/*
 * Exposes one shared RoundedCornerShape, built once by RoundedShapes.of with 40.
 */
package com.tech.bazaar.compose.common.ui.common;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;

public final class Dimens {

    public static final RoundedCornerShape iconSize = RoundedShapes.of(40);
}
