/*
 * Draws a horizontal divider centred across the full width, with a fixed width, top padding and
 * thickness taken from AppTheme values, for use at the top of a bottom sheet.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

/**
 * Both parameters have defaults, so a call with no arguments uses AppTheme.dividerWidth and a
 * colour built from the packed ThemeColors.error value converted to ULong.
 */
@Composable
fun BottomSheetTopDivider(
    width: Dp = AppTheme.dividerWidth,
    backgroundColor: Color = Color(ThemeColors.error.toULong()),
) {
    // fillMaxWidth gives the Row spare width, so the Center arrangement can put the fixed-width
    // divider in the middle.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // ! Divider（水平分界線）
        TabRowDefaults.Divider(
            color = backgroundColor,
            thickness = AppTheme.dividerColor,
            modifier = Modifier
                .padding(top = AppTheme.topPadding)
                .width(width = width),
        )
    }
}
