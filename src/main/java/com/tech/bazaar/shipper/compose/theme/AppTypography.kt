package com.tech.bazaar.shipper.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Material's typography with only body1 set (16sp, normal weight, the default family); every other
 * style keeps Material's default.
 */
object AppTypography {

    @JvmField
    val typography = Typography(
        body1 = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        )
    )
}
