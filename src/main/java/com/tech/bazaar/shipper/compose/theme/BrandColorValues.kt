package com.tech.bazaar.shipper.compose.theme

import androidx.compose.ui.graphics.Color
import com.tech.bazaar.compose.common.theme.ThemeColors

/** The brand palette as Compose colours, for the Kotlin screens. */
val BrandGray = Color(BrandColors.gray.toULong())

val BrandRed = Color(ColorPalette.primary.toULong())

val BrandYellow = Color(ThemeColors.orange.toULong())

val SuccessColor = Color(ThemeColors.green.toULong())
