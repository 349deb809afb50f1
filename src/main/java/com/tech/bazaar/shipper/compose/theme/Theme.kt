/*
 * Builds a fixed light Material color set and a composable that wraps its content in MaterialTheme
 * with those colors and the app's typography and shapes.
 */
package com.tech.bazaar.shipper.compose.theme

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Created once when the file loads and shared by every BottomNavBarTheme call; slots not named
 * here keep the lightColors defaults.
 */
val colors = lightColors(
    primary = Color.Red,
    primaryVariant = Color.DarkGray,
    secondary = Color.Yellow
)

@Composable
fun BottomNavBarTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode
            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}
