/*
 * Binds a payment string into a no-argument callback for the fragment.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

internal class PaymentSubmitCallback(private val fragment: CollectPaymentSheetFragment,
                                     private val payment: String)
                                        : () -> Unit {

    override fun invoke() {
        // Reads onClick at call time, so whatever handler the fragment holds then receives the
        // payment.
        fragment.onClick.invoke(payment)
    }
}
