/*
 * Shows a loading overlay. When visible is true, AnimatedVisibility fades in a full-screen
 * backdrop with a centred rounded box that holds the message text, and it fades the overlay out
 * when visible turns false. Colours, spacing and shape come from shared theme objects, so the
 * composable keeps no state, and callers drive it by recomposing with a new visible value.
 */
package com.tech.bazaar.compose.common.ui.common

import com.tech.bazaar.compose.common.theme.CommonShapes
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

/**
 * With the defaults, nothing is composed, and an empty message still draws the box without text.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun Loader(
    message: String = "",
    visible: Boolean = false,
) {
    // Entry starts from 40% opacity with the default fade spec, and exit fades over 250 ms before
    // the content is removed.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(tween(250))
    ) {
        // Full-screen overlay with the message box centered in it
        Column(
            modifier = Modifier.fillMaxSize().background(color = Color(ThemeColors.success.toULong())),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before background in the chain, so the rounded box is inset by
            // AppTheme.spacing and the backdrop shows around it.
            Row(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing).wrapContentHeight()
                    .background(color = Color(ThemeColors.placeholder.toULong()), CommonShapes.buttonCornerShape),
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = AppTheme.horizontalSpacing, vertical = AppTheme.spacing),
                    text = message,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.h4,
                    color = Color(ThemeColors.accent.toULong()),
                )
            }
        }
    }
}
