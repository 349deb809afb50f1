/*
 * Callback with an empty invoke, so calling it has no effect.
 */
package com.tech.bazaar.shipper.tour_order.view

internal object CallDialogNoOpCallback : () -> Unit {
    override fun invoke() { }
}
