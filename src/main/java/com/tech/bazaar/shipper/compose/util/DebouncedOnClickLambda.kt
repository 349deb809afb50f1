/*
 * Calls onClick only when more than debounceTime ms have passed since the last recorded click. The
 * time lives in a caller-supplied MutableState, which every lambda built from that state shares.
 */
package com.tech.bazaar.shipper.compose.util

import android.os.SystemClock
import androidx.compose.runtime.MutableState

class DebouncedOnClickLambda(
    private val debounceTime: Long,
    private val onClick: () -> Unit,
    private val lastTimeClicked: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        // uptimeMillis is monotonic, so changes to the wall clock cannot shift the window.
        val currentTime = SystemClock.uptimeMillis()
        // The comparison is strict: with 200 ms, a click exactly 200 ms after the last one is
        // ignored.
        val isTimePassed = currentTime - lastTimeClicked.value > debounceTime
        if (isTimePassed) {
            onClick()
        }
        // Every click restarts the debounce window, even an ignored one.
        lastTimeClicked.value = currentTime
    }
}
