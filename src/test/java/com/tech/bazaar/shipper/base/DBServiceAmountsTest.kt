package com.tech.bazaar.shipper.base

import com.tech.bazaar.shipper.ShipperEntityModel
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.rules.TemporaryFolder

/**
 * The payment screens' sums over one order, read by DBService from a store built on ShipperEntityModel.
 * Order N1: item A 100 less 10 a unit, 3 ordered and 1 returned (90 x 2 = 180);
 * item B 50, 2 kept (100). First row: wallet 200, credit 150, discounts 20 + 10, fees 5 + 15.
 */
// In the tests' shared Robolectric sandbox: ObjectBox's native library loads once per JVM, in one class loader.
@RunWith(RobolectricTestRunner::class)
class DBServiceAmountsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var store: BoxStore
    private lateinit var db: DBService

    @Before
    fun openStore() {
        // ObjectBox's JVM library is built for x86-64 Linux only.
        store = ShipperEntityModel.builder().directory(folder.newFolder("objectbox_v2")).build()
        db = DBService(store)
        db.orderItemBox.put(
            listOf(
                OrderItemEntity(itemId = "A", orderNumber = "N1", unitPrice = 100.0, unitDiscount = 10.0, quantity = 3, returnQuantity = 1),
                OrderItemEntity(itemId = "B", orderNumber = "N1", unitPrice = 50.0, quantity = 2)
            )
        )
        db.tourOrderBox.put(
            TourOrderEntity(
                tourOrderId = "t1", tourVisitId = "v1", orderNumber = "N1", wallet = 200.0, credit = 150.0,
                isCodeVerified = true, additionalOrderDiscount = 20.0, basketDiscount = 10.0,
                platformFee = 5.0, deliveryFee = 15.0
            )
        )
    }

    @After
    fun closeStore() {
        if (::store.isInitialized) store.close()
    }

    @Test
    fun orderSumsFollowItemsDiscountsAndFees() {
        // The items at their discounted prices, 280, less the discounts.
        assertEquals(250.0, db.getOutstandingAmount("N1"), 0.0)
        assertEquals(160.0, db.getUnsettledAmount("N1", 100.0), 0.0)
        // 250 + 5 + 15 is more than the wallet holds, so the wallet sum is what can be settled.
        assertEquals(200.0, db.getSettleableAmount("N1", false), 0.0)
        // Credit 150 is capped by 280 - 200 - 30 + 5 + 15.
        assertEquals(70.0, db.getDueAmount("N1"), 0.0)
        // A price differential of 40 on A comes off what is paid for the items, not off the total before it.
        db.orderItemBox.put(db.orderItemBox.all.first { it.itemId == "A" }.apply { priceDifferential = 40 })
        assertEquals(240.0, db.getOrderItemValueTotal("N1"), 0.0)
        assertEquals(250.0, db.getOutstandingAmount("N1"), 0.0)
    }

    @Test
    fun verifiedOnlyNarrowsTheWalletAndFeesNeedAKeptItem() {
        db.tourOrderBox.put(TourOrderEntity(tourOrderId = "t2", tourVisitId = "v1", orderNumber = "N1", wallet = 100.0, isCodeVerified = false))
        assertEquals(270.0, db.getSettleableAmount("N1", false), 0.0)
        assertEquals(200.0, db.getSettleableAmount("N1", true), 0.0)

        db.orderItemBox.put(OrderItemEntity(itemId = "C", orderNumber = "N2", unitPrice = 10.0, quantity = 1, returnQuantity = 1))
        db.tourOrderBox.put(TourOrderEntity(tourOrderId = "t3", orderNumber = "N2", platformFee = 5.0, deliveryFee = 15.0))
        assertEquals(0.0, db.getOrderCreditAmount("N2"), 0.0)
        assertEquals(0.0, db.getOrderAdjustment("N2"), 0.0)
        assertEquals(5.0, db.getOrderCreditAmount("N1"), 0.0)
    }

    @Test
    fun completionCountsDeliveredValueOfNormalItemsOnly() {
        assertEquals(0, db.getNormalOrderCompletionPercent())
        // A finished visit makes A's 2 kept units count: 90 x 2 of 90 x 3 + 50 x 2.
        db.orderItemBox.put(db.orderItemBox.all.first { it.itemId == "A" }.apply { tourVisitStatus = TourVisitStatus.COMPLETED })
        db.orderItemBox.put(OrderItemEntity(itemId = "S", orderNumber = "N1", unitPrice = 10.0, quantity = 5, tourOrderType = TourOrderType.SPOT_ORDER, tourVisitStatus = TourVisitStatus.COMPLETED))
        assertEquals(48, db.getNormalOrderCompletionPercent())
    }

    @Test
    fun collectionKeepsItsCancellationReason() {
        db.collectionBox.put(CollectionEntity(orderNumber = "C1", cancellationReason = CollectionCancellationReasons.WAREHOUSE_WAPIS_BULA_LIA))
        assertEquals(
            CollectionCancellationReasons.WAREHOUSE_WAPIS_BULA_LIA,
            db.findCollectionByOrderNumber("C1")!!.cancellationReason
        )
    }
}
