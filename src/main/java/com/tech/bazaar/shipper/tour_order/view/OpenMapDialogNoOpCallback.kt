/*
 * Callback with an empty invoke; calling it has no effect.
 */
package com.tech.bazaar.shipper.tour_order.view

internal object OpenMapDialogNoOpCallback : () -> Unit {
    override fun invoke() { }
}
