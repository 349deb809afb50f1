package com.tech.bazaar.shipper.billing

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubBackend
import testsupport.RiderSession
import testsupport.RiderSession.settle

/** The store's bill, from the launcher with the stand-in's rider logged in and the tour's orders stored. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = RiderSession.startBackend()
    }

    @After
    fun stopBackend() {
        if (::backend.isInitialized) backend.close()
    }

    @Test
    fun theBillIsTheItemsValuePlusTheDeliveryFee() {
        val activity = RiderSession.login()
        settle { activity.repoManger.getOrderItems("order-1").size == 2 }
        // ORD-1: 4 x 500 + 6 x 650, no discounts, no payment yet, delivery fee 50.
        assertEquals(5950.0, activity.tourOrderViewModel.calculateFinalAmount("ORD-1", 0.0), 0.001)
    }
}
