package app.facade

import androidx.compose.material.z_2
import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.location.repo.LocationService
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.repo.OrderItemService
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import com.tech.bazaar.shipper.reasons.repo.ReasonRepository
import com.tech.bazaar.shipper.reasons.repo.ReasonService
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import java.nio.file.Files
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import locationdb.LocationStore
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reasondb.ReasonDao
import retrofit2.Retrofit
import stubs.StubBackend
import testsupport.openAppBoxStore
import testsupport.stubRetrofit

/**
 * The facade over the real repositories, services, ObjectBox store and ApiService, answered by the
 * stand-in backend: the rules the plan tour, location and reason jobs rest on. The store is built
 * from the app's model, which joins the build with AppApplication; until then this test stands
 * aside, as it does on a machine without ObjectBox's JVM library (Linux x86-64 only).
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryGatewayStoreTest {

    private val boxStore: BoxStore = openAppBoxStore(Files.createTempDirectory("objectbox").toFile())
    private val backend = StubBackend().start()
    private val token = backend.issueTokens().first
    private val api = stubRetrofit(backend) { token }
        .create(ApiService::class.java)
    private val db = DBService(boxStore)
    private val events = AppEvents(EventBus.builder().build())
    private val planTourService = PlanTourService(events, db, api)
    private val locationStore = LocationStore(boxStore)
    private val gateway: RepoManager = RepositoryGateway(
        unused(), unused(),
        Lazy { ReasonRepository(ReasonService(ReasonDao(boxStore), events, api)) },
        unused(), unused(),
        Lazy { PlanTourRepository(planTourService, OrderItemService(events, db, api)) },
        Lazy { LocationRepository(LocationService(locationStore, api, events), planTourService) },
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        unused(), unused(), unused()
    )

    @After
    fun close() {
        boxStore.closeThreadResources()
        boxStore.close()
        boxStore.deleteAllFiles()
        backend.close()
    }

    @Test
    fun planTourBreakdownsComeFromTheServerWithPendingItemsAndFallBackToTheItems() = runBlocking {
        val tour = gateway.fetchPlanTour().body()!!
        gateway.savePlanTour(PlanTourEntity(tourNumber = tour.tourNumber!!, warehouseId = tour.warehouseId!!))
        assertEquals("T-1001", gateway.getPlanTour()!!.tourNumber)
        // An item of a done visit: 3 of its 4 delivered.
        db.orderItemBox.put(OrderItemEntity(itemId = "item-1", itemName = "Cooking Oil 1L", quantity = 4, returnQuantity = 1, tourVisitStatus = TourVisitStatus.COMPLETED))

        assertTrue(gateway.isVehicleConnected("T-1001"))
        val fetched = gateway.getBreakdowns()
        assertEquals(listOf("Cooking Oil 1L", "Tea 450g"), fetched.map { it.breakdownName })
        assertEquals(3 to 1, fetched[0].quantityDelivered to fetched[0].quantityReturned)
        assertFalse(fetched[0].isFallback)

        // An unknown tour is refused; the cache is rebuilt from the order items alone.
        assertTrue(gateway.isVehicleConnected("T-404"))
        val rebuilt = gateway.getBreakdowns().single()
        assertEquals(listOf("item-1", 4, 3, 1), listOf(rebuilt.breakdownId, rebuilt.quantityOrdered, rebuilt.quantityDelivered, rebuilt.quantityReturned))
        assertTrue(rebuilt.isFallback)

        val statuses = gateway.getOrderStatuses(listOf("pto-1", "unknown")).orderStatuses
        assertEquals(listOf("pto-1" to "ASSIGNED"), statuses.map { it.id to it.status })
    }

    @Test
    fun locationPingsAreKeptOnlyOnATourWithoutMockFixesAndUploadedInChunks() = runBlocking {
        assertFalse(gateway.insertLocation(LocationEntity(latitude = 24.8, longitude = 67.0, eventTime = 1)))
        gateway.savePlanTour(PlanTourEntity(tourNumber = "T-1001"))
        assertTrue(gateway.insertLocation(LocationEntity(latitude = 24.8, longitude = 67.0, eventTime = 1)))
        assertTrue(gateway.insertLocation(LocationEntity(latitude = 24.9, longitude = 67.1, eventTime = 2)))
        assertFalse(gateway.insertLocation(LocationEntity(latitude = 25.0, longitude = 67.2, eventTime = 3, isFromMockProvider = true)))
        assertEquals("T-1001", locationStore.locationBox.all.first().tourNumber)
        // The first ping into the empty store is the one marked filtered, which getLatestLocation reads.
        assertEquals(24.8, gateway.getLatestLocation()!!.latitude, 0.0)

        // Below the threshold nothing is sent and the pings stay pending.
        assertTrue(gateway.deleteLocation(5))
        assertEquals(listOf(false, false), locationStore.locationBox.all.map { it.isSynced })
        assertTrue(gateway.deleteLocation(1))
        assertEquals(listOf(true, true), locationStore.locationBox.all.map { it.isSynced })
    }

    @Test
    fun reasonsAreStoredByTypeAndFallBackToTheBuiltInListsWhenTheFetchFails() = runBlocking {
        gateway.clearReasons()
        assertEquals(listOf("Dukaan band hai", "Paisey nahi hain"), gateway.getReasonTexts())
        assertEquals(listOf("Weight issue hai", "Item damage hai"), gateway.getPriorityReasons())
        assertEquals(listOf("Rate zyada hai"), gateway.getReasonTypes())
        assertEquals(2, gateway.getReasonsLimit())

        backend.expireAccessTokens()
        gateway.clearReasons()
        assertEquals(z_2.s(), gateway.getReasonTexts())
        assertEquals(z_2.x(), gateway.getPriorityReasons())
        assertEquals(listOf("Weight issue hai", "Item damage hai"), gateway.getReasonTypes())
        assertEquals(4, gateway.getReasonsLimit())
    }

    private fun <T> unused(): Lazy<T> = Lazy { throw AssertionError("not used by these jobs") }
}
