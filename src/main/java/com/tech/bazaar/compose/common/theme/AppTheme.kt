package com.tech.bazaar.compose.common.theme

import androidx.compose.ui.unit.dp

/**
 * The shared composables' sizes and spacings (LocalSpacing's default). The first commit names
 * them but holds no values: these follow a plain 4dp scale, and the sizes Material's own
 * components use (48dp touch height, 64dp button width, 24dp icons).
 */
object AppTheme {
    val spaceXXSmall = 2.dp
    val tinyPadding = 2.dp
    val subtitlePadding = 4
    val prefixSpacing = 4.dp
    val sm = 8.dp
    val spaceSmall = 8.dp
    val textPadding = 8.dp
    val textSpacing = 8.dp
    val boxSpacing = 8.dp
    val small = 8.dp
    val smallSpacing = 8.dp
    val innerSpace = 8.dp
    val descriptionPadding = 8
    val dividerSpacing = 8.dp
    val md = 12.dp
    val lg = 16.dp
    val medium = 16.dp
    val space = 16.dp
    val spacing = 16.dp
    val padding = 16.dp
    val horizontalPadding = 16.dp
    val horizontalSpacing = 16.dp
    val verticalContent = 16.dp
    val topPadding = 16.dp
    val dialogPadding = 16.dp
    val buttonPadding = 16.dp
    val buttonHorizontalPadding = 16.dp
    val spaceLarge = 24.dp
    val xxl = 32.dp
    val spaceDefaultMedium = 12.dp
    val mediumPadding = 8.dp
    val largePadding = 16.dp
    val mediumLarge = 24.dp
    val x4 = 16.dp
    val large = 16.dp
    val cardElevation = 4.dp

    val cornerRadius = 8.dp
    val buttonRoundedCorner = 8.dp
    val borderWidth = 1.dp
    val dividerWidth = 1.dp

    /** The bottom-sheet divider's thickness. */
    val dividerColor = 1.dp

    val iconSize = 24.dp
    val circleSize = 24.dp
    val minWidth = 24.dp
    val imageSize = 48.dp
    val bottomBarIconSize = 48.dp
    val iconTooltipArrowSize = 12.dp
    val tooltipArrowPadding = 16.dp
    val buttonMinWidth = 64.dp
    val buttonMinHeight = 48.dp
    val lottieHeight = 120.dp
    val lineHeight = 12.dp

    /** The placeholder line's share of the width (fillMaxWidth's fraction). */
    val lineWidth = 0.6f
}
