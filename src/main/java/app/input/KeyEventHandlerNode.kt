/*
 * Wraps each native key event in a KeyEventWrapper and hands it to the matching optional callback.
 * When a callback is absent, the event is reported as not consumed (false).
 */
package app.input

import android.view.KeyEvent
import functions.OneArgFunction

internal class KeyEventHandlerNode(
    onKeyEvent: OneArgFunction<KeyEventWrapper, Boolean>?,
    onPreviewKeyEvent: OneArgFunction<KeyEventWrapper, Boolean>?
) : androidx.compose.ui.d_2.c_2(), KeyInputHandler {

    /**
     * Mutable, so handlers can be replaced on an existing node.
     */
    var onKeyEvent: OneArgFunction<KeyEventWrapper, Boolean>? = onKeyEvent
    var onPreviewKeyEvent: OneArgFunction<KeyEventWrapper, Boolean>? = onPreviewKeyEvent
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return this.onPreviewKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

}
