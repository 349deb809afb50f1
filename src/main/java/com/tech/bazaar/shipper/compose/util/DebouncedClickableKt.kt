/*
 * Makes clicks ignore rapid repeats by sending each one through a DebouncedOnClickLambda.
 * debounced remembers the last click time in composition state, so it survives recomposition.
 * debouncedClickable uses composed, so each element it is applied to gets its own remembered
 * state.
 */
package com.tech.bazaar.shipper.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Wraps [onClick] so that clicks arriving within [debounceTime] milliseconds
 * of the previous click are ignored.
 */
@Composable
inline fun debounced(debounceTime: Long, noinline onClick: () -> Unit): () -> Unit {
    // Starting at 0 lets the first click pass, since device uptime is normally far past the
    // window.
    val lastTimeClicked = remember { mutableStateOf(0L) }
    return DebouncedOnClickLambda(debounceTime, onClick, lastTimeClicked)
}

fun Modifier.debouncedClickable(
    debounceTime: Long = 200L,
    isEnabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // With the default 200 ms, a second tap 150 ms after the first is dropped.
    val clickable = debounced(debounceTime, onClick)
    this.clickable(enabled = isEnabled) { clickable() }
}
