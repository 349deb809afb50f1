/*
 * Wraps a callback so that invoking it just runs the positive callback.
 */
package com.tech.bazaar.shipper.home.view

internal class ForcedLogoutDialogCallback(private val positiveCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        positiveCallback.invoke()
    }
}
