package app.input

import android.view.KeyEvent

// Wrapper around a native KeyEvent
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Prints the wrapped event as KeyEvent(nativeKeyEvent=...).
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
