/*
 * Wraps onDismissRequest in a Function0 that forwards each invocation unchanged.
 */
package com.tech.bazaar.compose.common.ui.common

internal class DismissCallback (
    val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
