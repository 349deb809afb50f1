package com.tech.bazaar.compose.common.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing a new value recomposes the whole subtree, and the default is AppTheme.
 */
val LocalSpacing = staticCompositionLocalOf { AppTheme }

/**
 * Lets callers read spacing as MaterialTheme.extraSpacing.
 */
val MaterialTheme.extraSpacing: AppTheme
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * The spacing in effect here, as the shared composables read it (`spacing.boxSpacing`).
 */
val spacing: AppTheme
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
