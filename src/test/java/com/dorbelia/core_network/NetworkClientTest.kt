package com.dorbelia.core_network

import android.util.Base64
import api.ApiService
import annotations.RequiresToken
import auth.session.SessionTokenProvider
import com.dorbelia.core_network.authenticator.AccessTokenAuthenticator
import com.dorbelia.core_network.di.SessionTokenSource
import com.dorbelia.core_network.utils.DeviceInfo
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.shipper.logout.LogoutCallbackImp
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.rider.repo.RiderSessionCache
import com.tech.bazaar.shipper.rider.repo.UserSessionImpl
import corenetwork.ExceptionLogger
import corenetwork.TokenStorage
import interceptors.ExceptionLoggingInterceptor
import interceptors.HeadersInterceptor
import interceptors.TokenInterceptor
import jsonconverter.MoshiConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import networkdeps.BackendBaseUrls
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import tokenrefresh.TokenRefreshService
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client, put together from its interceptors and authenticator as ShipperComponent
 * does, against a small HTTP server on localhost: a 401 refreshes the token, a refused refresh ends
 * the session through the logout callback, and guest tokens are kept from @RequiresToken calls.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    /** A call that needs a rider's token; no ApiService method carries @RequiresToken yet. */
    interface GuardedCalls {
        @RequiresToken
        @GET("v1/config/feature-tags")
        fun featureTags(): Call<ResponseBody>
    }

    /** The server accepts only [validToken]; the refresh answers with [refreshStatus] and [refreshBody]. */
    private var validToken = "fresh"
    private var refreshStatus = 200
    private var refreshBody = """{"token":"fresh","refreshToken":"refresh-2","expiresAt":"2030-01-01"}"""
    private var featureTagHits = 0
    private val refreshRequests = mutableListOf<String>()

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/v1/config/feature-tags") { exchange ->
            featureTagHits++
            val ok = exchange.requestHeaders.getFirst("Authorization") == "Bearer $validToken"
            val body = if (ok) "[]" else """{"errors":"token expired","errorCode":401}"""
            exchange.sendResponseHeaders(if (ok) 200 else 401, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        createContext("/v1/session/refresh") { exchange ->
            refreshRequests += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(refreshStatus, refreshBody.length.toLong())
            exchange.responseBody.use { it.write(refreshBody.toByteArray()) }
        }
        start()
    }
    private val baseUrls = BackendBaseUrls().also {
        System.setProperty("shipper.backendUrl", "http://localhost:${server.address.port}/")
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop(0)
        System.clearProperty("shipper.backendUrl")
    }

    private class MemoryRiderCache(var stored: BazaarUser?) : RiderSessionCache {
        override fun getUser() = stored
        override fun setUser(user: BazaarUser) { stored = user }
        override fun getToken() = stored?.token.orEmpty()
        override fun isLoggedIn() = stored != null
        override fun isOnline() = false
        override fun setOnline(online: Boolean) {}
        override fun clear() { stored = null }
        override fun logout() { stored = null }
    }

    private class Session(token: String) {
        val cache = MemoryRiderCache(BazaarUser(firstName = "Ali", token = token, refreshToken = "refresh-1"))
        val logoutCallback = LogoutCallbackImp()
        val provider = SessionTokenProvider(UserSessionImpl(cache), logoutCallback)
    }

    private fun client(session: Session): Retrofit {
        val moshi = Moshi.Builder().build()
        val noLogger = object : ExceptionLogger {
            override fun log(e: Throwable, map: Map<String, Any>) {}
        }
        val tracker = object : TokenStorage {
            override fun track(eventName: String, params: HashMap<String, Any>) {}
        }
        val refreshService = Retrofit.Builder().baseUrl(baseUrls.identityBaseUrl())
            .client(OkHttpClient.Builder().addInterceptor(ExceptionLoggingInterceptor(noLogger)).build())
            .addConverterFactory(MoshiConverter(moshi))
            .build().create(TokenRefreshService::class.java)
        val tokenSource = SessionTokenSource(session.provider)
        val client = OkHttpClient.Builder()
            .addInterceptor(HeadersInterceptor(tokenSource, DeviceInfo(RuntimeEnvironment.getApplication())))
            .addInterceptor(TokenInterceptor(tokenSource))
            .addInterceptor(ExceptionLoggingInterceptor(noLogger))
            .authenticator(AccessTokenAuthenticator(refreshService, session.provider, tracker))
            .build()
        return Retrofit.Builder().baseUrl(baseUrls.mainBaseUrl()).client(client)
            .addConverterFactory(MoshiConverter(moshi)).build()
    }

    private fun watchLogout(session: Session): CountDownLatch {
        val latch = CountDownLatch(1)
        scope.launch { session.logoutCallback.logout { latch.countDown() } }
        return latch
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() {
        val session = Session("stale")

        val response = runBlocking { client(session).create(ApiService::class.java).fetchFeatureTags() }

        assertEquals(200, response.code())
        assertEquals(emptyList<Any>(), response.body())
        assertEquals(listOf("""{"username":"Ali","token":"refresh-1"}"""), refreshRequests)
        assertEquals("fresh", session.cache.stored!!.token)
        assertEquals("refresh-2", session.cache.stored!!.refreshToken)
        assertEquals("2030-01-01", session.cache.stored!!.expiresAt)
    }

    @Test
    fun refusedRefreshEndsTheSessionAtOnceThroughTheLogoutCallback() {
        for ((status, body) in listOf(403 to "{}", 400 to """{"code":1001}""")) {
            refreshRequests.clear()
            refreshStatus = status
            refreshBody = body
            val session = Session("stale")
            val loggedOut = watchLogout(session)

            val response = runBlocking { client(session).create(ApiService::class.java).fetchFeatureTags() }

            assertEquals(401, response.code())
            assertTrue(response.errorBody()!!.string().contains("token expired"))
            assertEquals("one attempt only after $status $body", 1, refreshRequests.size)
            assertTrue("logout after $status $body", loggedOut.await(5, TimeUnit.SECONDS))
        }
    }

    @Test
    fun otherRefreshFailuresAreTriedThreeTimesWithoutLogout() {
        refreshStatus = 500
        refreshBody = """{"errors":"down"}"""
        val session = Session("stale")
        val loggedOut = watchLogout(session)

        val response = runBlocking { client(session).create(ApiService::class.java).fetchFeatureTags() }

        assertEquals(401, response.code())
        assertEquals(3, refreshRequests.size)
        assertFalse(loggedOut.await(1500, TimeUnit.MILLISECONDS))
        assertEquals("stale", session.cache.stored!!.token)
    }

    @Test
    fun guestTokenIsRefusedLocallyOnlyForCallsThatRequireARealToken() {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val guestToken = part("""{"alg":"none"}""") + "." + part("""{"userName":"guest-user","userId":"guest-42"}""") + ".sig"
        validToken = guestToken
        val retrofit = client(Session(guestToken))

        val blocked = retrofit.create(GuardedCalls::class.java).featureTags().execute()
        assertEquals(403, blocked.code())
        assertEquals(0, featureTagHits)

        assertEquals(200, runBlocking { retrofit.create(ApiService::class.java).fetchFeatureTags() }.code())
        assertEquals(1, featureTagHits)
    }
}
