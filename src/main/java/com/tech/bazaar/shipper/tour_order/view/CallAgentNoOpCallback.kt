/*
 * Callback whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.tech.bazaar.shipper.tour_order.view

internal object CallAgentNoOpCallback : () -> Unit {
    override fun invoke() { }
}
