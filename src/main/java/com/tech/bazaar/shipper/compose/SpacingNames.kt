package com.tech.bazaar.shipper.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.tech.bazaar.compose.common.theme.AppTheme

/** The shared theme's sizes (small, medium, large, cardElevation), as the shipper's text components read them. */
@Composable
@ReadOnlyComposable
fun getSpacing(): AppTheme = com.tech.bazaar.compose.common.theme.getSpacing()
