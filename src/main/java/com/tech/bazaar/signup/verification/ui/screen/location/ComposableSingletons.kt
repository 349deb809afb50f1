/*
 * Holds a shared composable lambda that draws the location-confirm button's label as button-styled
 * text inside a row.
 */
package com.tech.bazaar.signup.verification.ui.screen.location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.w_2
import theme.Typography

/**
 * A top-level val is created once, so every button given this content receives the same lambda
 * instance.
 */
val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "LOCATION CONFIRM KAREIN",
        color = w_2.f,
        style = Typography.button
    )
}
