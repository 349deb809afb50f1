package com.tech.bazaar.compose.common.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The other names the shared composables read the theme's sizes under (`Dimension.x`,
 * `dimensions.x`, `Spacing.x`, `getSpacing().x`): one set of values, AppTheme's.
 */
@get:JvmName("getDimensionSizes")
val Dimension: AppTheme get() = AppTheme
val dimension: AppTheme get() = AppTheme
val dimensions: AppTheme get() = AppTheme
val Spacing: AppTheme get() = AppTheme

@Composable
@ReadOnlyComposable
fun getSpacing(): AppTheme = LocalSpacing.current

/** The input fields' colours and height. */
val HintTextColor = Color(ThemeColors.disabled.toULong())
val LabelTextColor = Color(ThemeColors.textSecondary.toULong())
val InputFieldHeightMedium = 48.dp

/** The outlines of the bordered button and circle. */
val BorderColor = Color(ThemeColors.border.toULong())
val CircleBorderColor = Color(ThemeColors.border.toULong())

/** The label decorator's gaps under the prefix and above the line. */
object Dimens {
    val BottomDecDist = 2.dp
    val TopDecDist = 4.dp
}

/** The loader's card corners. */
object CommonShapes {
    val buttonCornerShape = RoundedCornerShape(AppTheme.cornerRadius)
}
