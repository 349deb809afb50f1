package com.tech.bazaar.shipper.payment.repo

/**
 * Exposes only the four amount queries of a WalletRepository and delegates each one unchanged.
 */
class PaymentQueryAdapter(
    private val paymentService: WalletRepository
) : WalletAmountReader {

    override fun getPendingAmount(customerId: String): Double {
        return paymentService.getPendingAmount(customerId)
    }

    override fun getSettledAmount(orderNumber: String): Double {
        return paymentService.getSettledAmount(orderNumber)
    }

    override fun getHoldAmount(customerId: String): Double {
        return paymentService.getHoldAmount(customerId)
    }

    override fun getAvailableAmount(orderNumber: String): Double {
        return paymentService.getAvailableAmount( orderNumber)
    }
}
