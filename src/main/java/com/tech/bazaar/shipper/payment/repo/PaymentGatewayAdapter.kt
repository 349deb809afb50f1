/*
 * Fronts a WalletRepository as a WalletLocalDataSource: four reads pass through unchanged, and
 * saveWalletsAndOrders copies the WALLET and CREDIT breakdown amounts of the given wallets onto
 * the tour orders whose orderNumber equals the wallet's referenceId.
 */
package com.tech.bazaar.shipper.payment.repo

import com.tech.bazaar.shipper.payment.enums.PaymentStatus
import com.tech.bazaar.shipper.payment.enums.PaymentType
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import retrofit2.Response

class PaymentGatewayAdapter(
    private val paymentService: WalletRepository
) : WalletLocalDataSource {

    override fun getWalletBalance(customerId: String): Double {
        return paymentService.getWalletBalance(customerId)
    }

    override suspend fun fetchWallets(customerIds: List<String>): Response<List<WalletModel>> {
        return paymentService.fetchWallets(customerIds)
    }

    override fun getCreditAmount(storeId: String): Double {
        return paymentService.getCreditAmount(storeId)
    }

    override fun getRefundAmount(orderNumber: String): Double {
        return paymentService.getRefundAmount(orderNumber)
    }

    override fun saveWalletsAndOrders(
        wallets: List<WalletModel>,
        tourModels: List<TourOrderEntity>
    ) {
        // Works by mutating the given TourOrderEntity objects in place; a cancelled wallet is
        // skipped, with return@forEach moving on to the next wallet.
        wallets.forEach { wallet ->
            if (wallet.paymentStatus == PaymentStatus.CANCELLED) return@forEach

            wallet.paymentBreakdowns.forEach { breakdown ->
                val type = breakdown.paymentType
                val refId = wallet.referenceId
                val value = breakdown.amount

                // CASH breakdowns fall into the empty else branch and leave orders untouched.
                when (type) {
                    PaymentType.WALLET -> {
                        // Only the first order with a matching number is updated, and with no
                        // match the amount is dropped; a later breakdown of the same type
                        // overwrites an earlier one, so WALLET 50 then WALLET 20 leaves wallet at
                        // 20.
                        val foundOrder = tourModels.firstOrNull { it.orderNumber == refId }
                        foundOrder?.wallet = value.toDouble()
                    }

                    PaymentType.CREDIT -> {
                        val foundOrder = tourModels.firstOrNull { it.orderNumber == refId }
                        foundOrder?.credit = value.toDouble()
                    }

                    else -> {}
                }
            }
        }
    }
}
