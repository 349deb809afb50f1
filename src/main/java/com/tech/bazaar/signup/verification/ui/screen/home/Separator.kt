/*
 * Draws a full-width horizontal band that separates sections. Its height comes from the theme's
 * small spacing and its colour is a pale grey background.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tech.bazaar.compose.common.theme.AppTheme

@Composable
fun Separator() {
    // Because background comes before height in the chain, the grey still fills the whole band.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F7FA))
            .height(AppTheme.smallSpacing)
    )
}
