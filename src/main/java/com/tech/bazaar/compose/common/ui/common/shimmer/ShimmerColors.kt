package com.tech.bazaar.compose.common.ui.common.shimmer

import androidx.compose.ui.graphics.Color

/** A theme colour (ThemeColors' packed Long) as a Compose colour with another alpha, as the shimmer's gradient takes its stops. */
fun Long.copy(alpha: Float): Color = Color(toULong()).copy(alpha = alpha)
