/*
 * Supplies spacing values to composables through a composition local, plus two helpers that insert
 * fixed-size empty space.
 */
package com.tech.bazaar.signup.verification.ui.dimensions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Readers get a fresh Dimensions when no provider sets a value.
 */
val LocalSpacing = compositionLocalOf { Dimensions() }

@Composable
fun spacerHeight(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
fun spacerWidth(width: Dp) {
    Spacer(Modifier.width(width))
}
