/*
 * Builds one task record for each spot-order tour order of a visit, listing the order's items and
 * the cash to collect. Items come from the item repository by orderId, and a missing image URL is
 * sent as an empty string. The collected amount uses the same clamped arithmetic as the
 * normal-order request use case: the discount figure minus the wallet, then the payment
 * adjustments. A visit without spot orders gives an empty list.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository
import com.tech.bazaar.shipper.payment.repo.PaymentQueryAdapter
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepositoryImpl
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.SpotOrderItem
import com.tech.bazaar.shipper.visit.model.SpotOrdersTaskDto

import kotlinx.coroutines.CoroutineDispatcher

class SpotOrdersTaskUseCase(
    dispatcher: CoroutineDispatcher,
    private val orderItemRepository: OrderItemRepository,
    private val paymentRepository: PaymentQueryAdapter,
    private val tourOrderRepository: TourOrderRepositoryImpl,
) : UseCase<TourVisitEntity, List<SpotOrdersTaskDto>>(dispatcher) {

    override suspend fun execute(visitEntity: TourVisitEntity): List<SpotOrdersTaskDto> {
        val spotOrdersTask = visitEntity.tourOrders
            .filter {
                // Only SPOT_ORDER entries pass; NORMAL orders go through the normal-order request
                // use case instead.
                it.tourOrderType == TourOrderType.SPOT_ORDER
            }.map {
                // Items are queried by orderId, while the money lookups below use orderNumber.
                val orderItems = orderItemRepository.getItemsByOrderId(it.orderId).map { orderItemEntity ->
                    SpotOrderItem(
                        itemId = orderItemEntity.itemId,
                        itemName = orderItemEntity.itemName,
                        quantity = orderItemEntity.quantity,
                        unitPrice = orderItemEntity.unitPrice,
                        imageUrl = orderItemEntity.imageUrl ?: ""
                    )
                }
                // customerId takes the store name; billedAmount is the received payment,
                // separate from the computed cash amount.
                SpotOrdersTaskDto(
                    referenceId = it.orderNumber,
                    customerId = it.storeName,
                    collectedAmount = it.orderNumber.let { orderNumber ->
                        // Amount left after the wallet is applied, never below zero
                        var amountDue = tourOrderRepository.getAdditionalOrderDiscount(orderNumber) -
                            tourOrderRepository.getWalletAmount(orderNumber)
                        // If the wallet exceeds the discount figure, e.g. 30 against 40, the -10
                        // is raised to 0 before settled, refund, commission and tip are applied.
                        if (amountDue < 0.0) {
                            amountDue = 0.0
                        }
                        // Example: 100 minus 30 discounts gives 70 due; 70 - 20 credit - 10 wallet
                        // + 5 delivery fee + 0 service fee = 45 cash.
                        val cashAmount = amountDue -
                            paymentRepository.paymentDataSource.getSettledAmount(orderNumber) -
                            paymentRepository.paymentDataSource.getRefundAmount(orderNumber) +
                            paymentRepository.paymentDataSource.getCommissionAmount(orderNumber) +
                            paymentRepository.paymentDataSource.getTipAmount(orderNumber)
                        // A zero or negative total is reported as 0.0, so collectedAmount is never
                        // negative.
                        if (cashAmount > 0.0) cashAmount else 0.0
                    },
                    billedAmount = it.receivedPayment.toDouble(),
                    items = orderItems
                )
            }
        return spotOrdersTask
    }
}
