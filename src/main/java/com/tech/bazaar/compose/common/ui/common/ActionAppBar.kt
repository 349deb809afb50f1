/*
 * Renders a flat top app bar whose row holds an optional back icon, the title, and an optional
 * action icon pushed to the trailing edge. Callers steer it only through parameters: backEnabled
 * decides both the back icon and the title padding, and actionDrawable decides whether the action
 * appears.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R

/**
 * A null actionDrawable leaves out the trailing button, so action is never called; onBack has no
 * default because the back icon is shown by default.
 */
@Composable
fun ActionAppBar(
    title: String,
    actionDrawable: Int? = null,
    backEnabled: Boolean = true,
    onBack: () -> Unit,
    action: () -> Unit = {},
    textStyle: TextStyle = TextStyle(),
    modifier: Modifier = Modifier,
) {
    // Zero elevation removes the bar's shadow.
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color(ThemeColors.appBarBackground.toULong()),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().alignByBaseline(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (backEnabled) {
                BazaarIconButton(
                    drawable = R.drawable.ic_back_icon,
                    onClick = onBack
                )
            }
            // Padding follows the back icon: AppTheme.small when the icon precedes the title,
            // AppTheme.medium when the title starts at the bar edge.
            ToolbarText(
                title,
                Modifier.padding(start = if (backEnabled) AppTheme.small else AppTheme.medium),
                textStyle
            )
            if (actionDrawable != null) {
                // The box fills the remaining width so the action icon sits at the end.
                Box(modifier = Modifier.fillMaxWidth()) {
                    BazaarIconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        drawable = actionDrawable,
                        onClick = action
                    )
                }
            }
        }
    }
}
