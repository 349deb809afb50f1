/*
 * Wraps onDismiss in a Function0 that forwards each invocation unchanged.
 */
package com.tech.bazaar.compose.common.ui.common

internal class ButtonDismissCallback (
    val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
