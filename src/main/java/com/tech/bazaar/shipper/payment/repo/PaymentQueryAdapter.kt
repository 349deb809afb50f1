package com.tech.bazaar.shipper.payment.repo

/**
 * Exposes the four amount queries of a WalletRepository, each delegated unchanged, and the
 * repository itself as paymentDataSource for the other amounts.
 */
class PaymentQueryAdapter(
    val paymentDataSource: WalletRepository
) : WalletAmountReader {

    override fun getPendingAmount(customerId: String): Double {
        return paymentDataSource.getPendingAmount(customerId)
    }

    override fun getSettledAmount(orderNumber: String): Double {
        return paymentDataSource.getSettledAmount(orderNumber)
    }

    override fun getHoldAmount(customerId: String): Double {
        return paymentDataSource.getHoldAmount(customerId)
    }

    override fun getAvailableAmount(orderNumber: String): Double {
        return paymentDataSource.getAvailableAmount( orderNumber)
    }
}
