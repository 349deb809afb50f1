package com.tech.bazaar.compose.common.ui.common.placeholder

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Shapes

/** The placeholders' shapes among the theme's: the image's medium corners, the line's small ones. */
val Shapes.imageShape: CornerBasedShape get() = medium
val Shapes.lineShape: CornerBasedShape get() = small
