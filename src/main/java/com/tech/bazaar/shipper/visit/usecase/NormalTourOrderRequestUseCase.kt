/*
 * Builds one upload request for each tour order of a visit whose type is NORMAL, and keeps the
 * visit's order sequence. For each order it loads the items, reads discount, wallet, payment, fee
 * and credit figures from the tour order and payment repositories, and asks the feature checker
 * whether tier pricing is on before it computes each item's tax. Other order types are skipped, so
 * a visit with no normal orders yields an empty list.
 */
package com.tech.bazaar.shipper.visit.usecase

import androidx.compose.animation.core.q0_2

import com.tech.bazaar.shipper.config.repo.FeatureAccessChecker
import com.tech.bazaar.shipper.order_item.model.OrderItemPrice
import com.tech.bazaar.shipper.order_item.model.Tier
import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository
import com.tech.bazaar.shipper.payment.repo.PaymentQueryAdapter
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepositoryImpl
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.TourOrderRequestDto

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher

class NormalTourOrderRequestUseCase(
    dispatcher: CoroutineDispatcher,
    private val orderItemRepository: OrderItemRepository,
    private val paymentRepository: PaymentQueryAdapter,
    private val tourOrderRepository: TourOrderRepositoryImpl,
    private val configRepository: FeatureAccessChecker

) : UseCase<TourVisitEntity, List<TourOrderRequestDto>>(dispatcher) {

    override suspend fun execute(visitEntity: TourVisitEntity): List<TourOrderRequestDto> {
        val requests = visitEntity.tourOrders.filter { it.tourOrderType == TourOrderType.NORMAL }.map {
            val items = orderItemRepository.getItemsByOrderId(it.orderId)
            // Every order of the visit gets the same event list, built from the visit's events
            // rather than the order's; distanceFromStore is filled from the event's distance to
            // the customer.
            val visitEvents =
                visitEntity.tourVisitEvents.map { visitEvent ->
                    TourOrderRequestDto.Event(
                        eventTime = visitEvent.eventTime,
                        eventType = visitEvent.eventType,
                        lat = visitEvent.latitude,
                        lng = visitEvent.longitude,
                        distanceFromStore = visitEvent.distanceFromCustomer
                    )
                }

            val orderDetail = TourOrderRequestDto.OrderDetail(
                collectedAmount = it.orderNumber.let { orderNumber ->
                    // Amount left after the wallet is applied, never below zero
                    var amountDue = tourOrderRepository.getAdditionalOrderDiscount(orderNumber) -
                        tourOrderRepository.getWalletAmount(orderNumber)
                    // For example, a discount of 50 and a wallet of 60 give -10, which becomes 0,
                    // so the payment terms below start from 0.
                    if (amountDue < 0.0) {
                        amountDue = 0.0
                    }
                    // Same arithmetic as the spot-order task: e.g. 70 due - 20 credit - 10
                    // wallet + 5 delivery fee + 0 service fee = 45; a negative result is sent as 0.
                    val cashAmount = amountDue -
                        paymentRepository.paymentDataSource.getSettledAmount(orderNumber) -
                        paymentRepository.paymentDataSource.getRefundAmount(orderNumber) +
                        paymentRepository.paymentDataSource.getCommissionAmount(orderNumber) +
                        paymentRepository.paymentDataSource.getTipAmount(orderNumber)
                    // The total is clamped too: from 0 due, settled 5, refund 0, commission 2 and
                    // tip 0 give -3, which is sent as 0.0.
                    if (cashAmount > 0.0) cashAmount else 0.0
                },
                reason = it.orderCancelReason,
                orderStatus = it.tourVisitStatus?.name ?: "",
                orderNumber = it.orderNumber,
                subtotal = paymentRepository.paymentDataSource.getPayoutAmount(
                    it.orderNumber
                ),
                additionalOrderDiscount = q0_2.X(it.additionalOrderDiscount),
                serviceCharges = ServiceCharges(
                    platformFees = tourOrderRepository.getPlatformFee(orderId = it.orderNumber),
                    deliveryFee = tourOrderRepository.getCreditAmount(orderNumber = it.orderNumber)
                ),
                isCodeVerified = it.isCodeVerified
            )
            val orderItemDetails = items.map { item ->
                val finalPriceAfterAllTaxIsApplied = if (configRepository.isKeyAllowed(
                        key = "TIER_BASE_PRICING"
                    ).not()
                ) {
                    0.0
                } else {
                    item.tierGroup?.let { tierGroup ->
                        val quantity = item.quantity - item.returnQuantity
                        val applicableTier = tierGroup.tiers
                            .sortedWith(
                                comparator = OrderItemComparator<Tier>()
                            ).findLast {
                                // findLast keeps the last tier, in the comparator's order, whose
                                // quantity is at most the delivered count; with tiers ordered 1,
                                // 5, 10 and 7 delivered, the 5 tier wins.
                                it.quantity <= quantity
                            }
                        // With no matching tier, the tax falls back to the actual price, and the
                        // cast throws ClassCastException if that price is not an OrderItemPrice.
                        val totalTax = applicableTier?.let {
                            it.exclusiveTax + it.inclusiveTax
                        } ?: (item.itemActualPrice as OrderItemPrice).let { price ->
                            price.exclusiveTax + price.inclusiveTax
                        }
                        String.format(Locale.US, "%.3f", totalTax).toDouble()
                    } ?: (item.itemActualPrice as OrderItemPrice).let { price ->
                        price.exclusiveTax + price.inclusiveTax
                    }
                }
                TourOrderRequestDto.OrderItemDetail(
                    itemId = item.itemId,
                    itemName = item.itemName,
                    orderedQuantity = item.quantity,
                    returnedQuantity = item.returnQuantity,
                    deliveredQuantity = item.quantity - item.returnQuantity,
                    reason = item.returnReason ?: "",
                    unitPrice = item.unitPrice,
                    unitDiscount = item.unitDiscount,
                    priceDifferential = item.priceDifferential.toDouble(),
                    priceDifferentialReason = item.priceDifferentialReason ?: "",
                    bundleId = item.bundleId ?: "",
                    variantId = item.variantId ?: "",
                    amountTax = finalPriceAfterAllTaxIsApplied
                )
            }
            TourOrderRequestDto(
                tourOrderId = it.tourOrderId,
                events = visitEvents,
                orderDetail = orderDetail,
                orderItemDetails = orderItemDetails,
                customerPhoneNumber = visitEntity.customerPhoneNumber
            )
        }
        return requests
    }
}
