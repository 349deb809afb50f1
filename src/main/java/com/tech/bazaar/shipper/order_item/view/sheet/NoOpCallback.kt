/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

internal object NoOpCallback : () -> Unit {
    override fun invoke() { }
}
