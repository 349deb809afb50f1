/*
 * Provides the app's pill-shaped uppercase button and previews of it. The button grows the
 * caller's modifier to a theme minimum size. When disabled, its background switches to the theme
 * border colour. `BazaarCommonButtonWithValues` builds one sample instance, which the preview
 * function renders in light and dark modes.
 */
package com.tech.bazaar.compose.common.ui.common

import android.content.res.Configuration
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

/**
 * The default modifier pads by `AppTheme.cornerRadius` horizontally and `AppTheme.borderWidth`
 * vertically. A caller-supplied modifier drops that padding.
 */
@Composable
fun BazaarCommonButton(
    backgroundColor: Color,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.padding(AppTheme.cornerRadius, AppTheme.borderWidth),
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isEnable: Boolean = true
) {
    // `defaultMinSize` is chained onto whatever modifier arrives, so even a bare `Modifier` keeps
    // the theme minimum width and height. `RoundedCornerShape(32)` takes a percentage of the
    // button size, not dp.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = AppTheme.buttonMinWidth, minHeight = AppTheme.buttonMinHeight),
        enabled = isEnable,
        elevation = elevation,
        shape = RoundedCornerShape(32),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (isEnable) backgroundColor else Color(ThemeColors.border.toULong())
        ),
    ) {
        // The label is uppercased before display and always uses the theme placeholder colour,
        // whether or not the button is enabled.
        Text(
            text.uppercase(),
            modifier = Modifier.padding(horizontal = AppTheme.buttonPadding),
            color = Color(ThemeColors.placeholder.toULong()),
            fontSize = 14.sp,
            letterSpacing = 1.2.sp,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Passes a bare `Modifier`, so the sample has no outer padding but still keeps the minimum size.
 */
@Composable
fun BazaarCommonButtonWithValues() {
    BazaarCommonButton(
        onClick = {},
        backgroundColor = Color(ThemeColors.accent.toULong()),
        text = "Theek hai",
        modifier = Modifier
    )
}

/**
 * Renders the same sample twice: once with default settings and once in night UI mode with an
 * explicit background.
 */
@Preview(name = "Light Mode")
@Preview(
    name = "Dark Mode",
    showBackground = true,
    backgroundColor = 0x121212,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
internal fun BazaarCommonButtonPreview() {
    BazaarCommonButtonWithValues()
}
