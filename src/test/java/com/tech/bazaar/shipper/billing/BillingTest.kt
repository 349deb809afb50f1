package com.tech.bazaar.shipper.billing

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.RiderSession
import testsupport.StandIn
import testsupport.RiderSession.settle

/** The store's bill, from the launcher with the stand-in's rider logged in and the tour's orders stored. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @get:Rule
    val standIn = StandIn()

    private val backend get() = standIn.backend

    @Test
    fun theBillIsTheItemsValuePlusTheDeliveryFee() {
        val activity = RiderSession.login()
        settle { activity.repoManger.getOrderItems("order-1").let { it.size == 2 && it.any { item -> item.hasBundle() } } }
        // ORD-1: 4 x 500 + 6 x 650, the tea in its bundle 25 off each, no payment yet, delivery fee 50.
        assertEquals(5800.0, activity.tourOrderViewModel.calculateFinalAmount("ORD-1", 0.0), 0.001)
    }
}
