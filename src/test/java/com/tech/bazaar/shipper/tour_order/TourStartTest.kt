package com.tech.bazaar.shipper.tour_order

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubBackend
import testsupport.RiderSession
import testsupport.RiderSession.settle
import testsupport.assumeObjectBoxLibrary

/**
 * Starting the tour, from the launcher with the stand-in's rider logged in: the session's data, the Stores tab's
 * gate and the screens it routes to.
 */
@RunWith(RobolectricTestRunner::class)
class TourStartTest {

    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        assumeObjectBoxLibrary()
        backend = RiderSession.startBackend()
    }

    @After
    fun stopBackend() {
        if (::backend.isInitialized) backend.close()
    }

    @Test
    fun afterLoginTheToursVisitsWarehouseAndFeatureTagsAreStored() {
        val activity = RiderSession.login()
        val repo = activity.repoManger
        settle { repo.getWarehouses().isNotEmpty() && activity.configViewModel.isFeatureEnabled("ATTENDANCE_BLOCKER") }
        assertEquals("T-1001", repo.getPlanTour()?.tourNumber)
        assertEquals(listOf("visit-1"), repo.getAllVisits().map { it.tourVisitId })
        assertEquals("KHI-01", repo.getWarehouses().single().externalWarehouseId)
        assertTrue(activity.configViewModel.isFeatureEnabled("DEPOSIT_KONNECT"))
    }
}
