package com.tech.bazaar.shipper.compose.util

import androidx.compose.ui.Modifier

/**
 * A fresh Modifier that takes taps, with the app's click debounce.
 */
fun clickableModifier(onClick: () -> Unit): Modifier = Modifier.debouncedClickable(onClick = onClick)
