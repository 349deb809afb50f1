/*
 * JUnit makes a new instance for each test, so each test gets a freshly started backend, which is
 * closed after it. The flows covered are: a session with password validation followed by
 * authorised reads, token expiry with a single-use refresh, a proof upload linked to a visit, and
 * a tour lock refused by a recon mismatch until an issue claims the short item. The last test
 * reads error bodies directly.
 */
package api

import androidx.compose.material.z_2
import com.tech.bazaar.shipper.login.model.RenewTokenModel
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueItemDetails
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import stubs.StubBackend
import testsupport.stubRetrofit

/**
 * ApiService and SessionApi over HTTP against the stand-in backend, through the app's Moshi converter
 * (whose adapters log, hence the Android host), and ApiResult's error reading.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceStubTest {

    private val backend = StubBackend().start()
    private var token = ""
    /**
     * The token is handed over as a lambda, not a value, so a later assignment to token can reach
     * the requests made after it.
     */
    private val retrofit = stubRetrofit(backend) { token }
    private val api = retrofit.create(ApiService::class.java)
    private val sessionApi = retrofit.create(SessionApi::class.java)

    @After
    fun stop() = backend.close()

    @Test
    fun riderLogsInThenReadsAListAndAnExpiredTokenIsRenewed() = runBlocking {
        val session = sessionApi.getSession(SessionModel("03001234567")).body()!!
        assertEquals("PASSWORD", session.mfaStepsList.single().name)
        // A wrong password gives a 400, and the test reads its message from the error body.
        val wrong = z_2.U(sessionApi.validateSession(ValidateRequestModel(session.token, "9999", null)))
        assertEquals(400, wrong.response.code())
        assertEquals("Password ghalat hai", wrong.message)
        val login = sessionApi.validateSession(ValidateRequestModel(session.token, "1234", null)).body()!!
        assertEquals("rider-1", login.userInfo.id)
        // From here on, the lambda yields the login's access token.
        token = login.token

        val statuses = api.fetchOrderStatuses(listOf("pto-1", "pto-2", "unknown")).body()!!
        // The unknown id gets no entry, and the two known orders come back in request order, as
        // the list comparison demands.
        assertEquals(listOf("pto-1" to "ASSIGNED", "pto-2" to "ASSIGNED"), statuses.map { it.planTourOrderId to it.status })

        // After expiry the old token is refused with 401 until a renewal supplies a new one.
        backend.expireAccessTokens()
        assertEquals(401, api.fetchWarehouses().code())
        // renewToken returns a Call, not a suspend result, so it is run synchronously with
        // execute().
        val renewed = api.renewToken(RenewTokenModel("03001234567", login.refreshToken)).execute().body()!!
        token = renewed.token
        assertEquals("Karachi East", api.fetchWarehouses().body()!!.single().name)
        // A refresh token serves once.
        assertEquals(403, api.renewToken(RenewTokenModel("03001234567", login.refreshToken)).execute().code())
    }

    @Test
    fun deliveryProofUploadIsStoredAgainstTheVisitOfItsOrder() = runBlocking {
        // The test takes the access token straight from issueTokens() and skips the login flow.
        token = backend.issueTokens().first
        val part = MultipartBody.Part.createFormData(
            "image", "proof.jpg", ByteArray(64) { it.toByte() }.toRequestBody("image/jpg".toMediaType())
        )
        val id = api.uploadDeliveryProof(part, arrayListOf("order-1")).body()!!.id
        // The cast is unchecked. The test reads the backend's state map directly to see what the
        // upload stored.
        val upload = (backend.state["uploads"] as List<Map<String, Any?>>).single()
        assertEquals(listOf(id, "delivery-proof", "proof.jpg"), listOf(upload["id"], upload["entity"], upload["fileName"]))
        // The upload's id must come back as the proof image of tour-1's first visit.
        assertEquals(id, api.getTourVisits("tour-1").first().tasks.visitProofTask?.imageId)
    }

    @Test
    fun lockingATourWithAShortItemFailsUntilAnIssueClaimsIt() = runBlocking {
        token = backend.issueTokens().first
        val lock = TourStatusInputDtoModel("T-1001", PlanTourStatus.LOCKED)
        // The first lock is refused with the mismatch code and a message naming the short item.
        val refused = z_2.U(api.lockTourOnRecon(lock))
        assertEquals("TOUR_RECON_ITEM_QUANTITY_MIS_MATCH", refused.errorCode)
        assertEquals("Recon mismatch: Tea 450g", refused.message)

        // Only after this issue for item-2 on T-1001 exists does the second lock attempt succeed.
        api.createIssueInIrd(CreateIssueRequest("WAREHOUSE", "wh-1", "rider-1", "T-1001",
            listOf(CreateIssueItemDetails("item-2", "Tea 450g", 5, 1))))
        assertTrue(z_2.U(api.lockTourOnRecon(lock)).response.isSuccessful)
        assertEquals("LOCKED", api.fetchPlanTour().body()!!.tourStatus)

        // An unregistered vehicle gives a 500, and the test takes the message from the error body.
        val badVehicle = z_2.U(api.tagTourWithVehicleNumberV2(VehicleConnectivityRequestModel("XYZ-1", "T-1001", "rider-1")))
        assertEquals(500, badVehicle.response.code())
        assertEquals("Gaari XYZ-1 registered nahi hai", badVehicle.message)
    }

    @Test
    fun apiResultReadsErrorsAndCodeOnlyFromAJsonErrorBody() {
        val json = "application/json".toMediaType()
        // errorCode is a JSON number in the body, yet it is expected back as the string "1001".
        val full = z_2.U(Response.error<Unit>(400, """{"errors":"Nahi hua","errorCode":1001}""".toResponseBody(json)))
        assertEquals("Nahi hua" to "1001", full.message to full.errorCode)
        // Without an errorCode field, the message is still read and the code is null.
        val noCode = z_2.U(Response.error<Unit>(404, """{"errors":"Missing"}""".toResponseBody(json)))
        assertEquals("Missing" to null, noCode.message to noCode.errorCode)
        // A body that is not JSON leaves both fields null instead of failing.
        val notJson = z_2.U(Response.error<Unit>(502, "Bad Gateway".toResponseBody(json)))
        assertNull(notJson.message ?: notJson.errorCode)
        val success = z_2.U(Response.success(true))
        assertNull(success.message ?: success.errorCode)
    }
}
