/*
 * Provides spacing values to composables through a static composition local, which falls back to a
 * default Spacing() when no provider sits above the caller, plus two helpers that insert fixed
 * blank space.
 */
@file:JvmName("SpacingKt")

package com.tech.bazaar.shipper.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Because this is a static local, providing a new value recomposes the whole provided subtree
 * instead of tracking individual readers.
 */
val LocalSpacing: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }

/**
 * Readable only during composition; the getter looks up the nearest provided Spacing.
 */
val spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

@Composable
fun spacerHeight(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

@Composable
fun spacerWidth(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
