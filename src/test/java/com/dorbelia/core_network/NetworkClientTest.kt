/*
 * Builds the app's OkHttp stack for each Session and backend. A test first starts a StubBackend or
 * LocalServer, which points the shipper.backendUrl property at it, and only then calls client(),
 * where BackendBaseUrls is created. tearDown resets shared state: it cancels the scope holding the
 * logout collectors, stops every server registered in closers and clears the property. The
 * Robolectric network is marked validated at construction, so calls pass ConnectivityInterceptor
 * unless a test clears it.
 */
package com.dorbelia.core_network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import annotations.RequiresToken
import api.ApiService
import auth.session.SessionTokenProvider
import com.dorbelia.core_network.authenticator.AccessTokenAuthenticator
import com.dorbelia.core_network.di.SessionTokenSource
import com.dorbelia.core_network.error.NoInternetException
import com.dorbelia.core_network.utils.DeviceInfo
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.shipper.logout.LogoutCallbackImp
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.rider.repo.RiderSessionCache
import com.tech.bazaar.shipper.rider.repo.UserSessionImpl
import com.tech.bazaar.shipper.utils.MoshiProvider
import corenetwork.ExceptionLogger
import corenetwork.TokenStorage
import interceptors.ConnectivityInterceptor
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import stubs.StubBackend
import tokenrefresh.TokenRefreshService
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client, put together from its interceptors and authenticator as ShipperComponent
 * does, with its base URLs from the shipper.backendUrl setting: against the stand-in backend a 401
 * refreshes the token and a refused refresh ends the session through the logout callback; against a
 * server made here, the refusal by body code, the three attempts, and the guest-token guard.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    /** A call that needs a rider's token; no ApiService method carries @RequiresToken. */
    interface GuardedCalls {
        /**
         * The guest-token test relies on this annotation: this call is answered 403 without
         * reaching the server, while the unannotated ApiService call goes through.
         */
        @RequiresToken
        @GET("v1/config/feature-tags")
        fun featureTags(): Call<ResponseBody>
    }

    /**
     * Hosts each Session's logout collector; it is cancelled in tearDown so none outlives its
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()

    /** The host's network, validated as a connected phone's is unless [validated] is false. */
    private fun networkValidated(validated: Boolean) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Fails at once if Robolectric reports no active network or no capabilities for it.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        else shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Stores the changed capabilities for the active network, so later lookups, such as the
        // connectivity check, see them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Runs after context is initialized, since property initializers and init blocks run in
     * declaration order.
     */
    init {
        networkValidated(true)
    }
    /**
     * Each server a test starts adds its stop action here; tearDown runs them all.
     */
    private val closers = mutableListOf<() -> Unit>()

    @After
    fun tearDown() {
        scope.cancel()
        closers.forEach { it() }
        // Cleared so the next test does not build URLs for this test's stopped server.
        System.clearProperty("shipper.backendUrl")
    }

    private fun useBackend(url: String) = System.setProperty("shipper.backendUrl", url)

    /**
     * Starts the stub, registers its close and points the base URLs at it, all before any client
     * is built.
     */
    private fun standIn(): StubBackend = StubBackend().start().also { closers += it::close; useBackend(it.baseUrl) }

    /** Feature tags ("[]") for [validToken], else a 401; the refresh answers [refreshStatus]/[refreshBody]. */
    private inner class LocalServer(val validToken: String, val refreshStatus: Int, val refreshBody: String) {
        /**
         * Counted by the handlers and read by the tests only after the call under test returns.
         */
        var featureTagHits = 0
        var refreshCalls = 0
        /**
         * Port 0 takes any free local port; a backlog of 0 uses the system default.
         */
        private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/v1/config/feature-tags") { exchange ->
                featureTagHits++
                val ok = exchange.requestHeaders.getFirst("Authorization") == "Bearer $validToken"
                val body = if (ok) "[]" else """{"errors":"token expired","errorCode":401}"""
                // The length is counted in chars, and the bodies are ASCII, so it matches the
                // bytes written.
                exchange.sendResponseHeaders(if (ok) 200 else 401, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            createContext("/v1/session/refresh") { exchange ->
                refreshCalls++
                exchange.sendResponseHeaders(refreshStatus, refreshBody.length.toLong())
                exchange.responseBody.use { it.write(refreshBody.toByteArray()) }
            }
            start()
        }

        /**
         * Runs after the server initializer, so the port is bound. Both the feature-tag calls and
         * the refresh reach this server, as the refreshCalls counts show.
         */
        init {
            closers += { server.stop(0) }
            useBackend("http://localhost:${server.address.port}/")
        }
    }

    /**
     * Keeps the rider in memory; getToken is empty when no user is stored, and both clear and
     * logout drop the user.
     */
    private class MemoryRiderCache(var stored: BazaarUser?) : RiderSessionCache {
        override fun getUser() = stored
        override fun setUser(user: BazaarUser) { stored = user }
        override fun getToken() = stored?.token.orEmpty()
        override fun isLoggedIn() = stored != null
        override fun isFromMockProvider() = false
        override fun setFromMockProvider(isFromMockProvider: Boolean) {}
        override fun clear() { stored = null }
        override fun logout() { stored = null }
    }

    private inner class Session(token: String, refreshToken: String = "refresh-1") {
        val cache = MemoryRiderCache(BazaarUser(phone = "03001234567", token = token, refreshToken = refreshToken))
        val logoutCallback = LogoutCallbackImp()
        val provider = SessionTokenProvider(UserSessionImpl(cache), logoutCallback)
        /**
         * Counted down once the logout callback fires; tests await it with a timeout, or check
         * that it stays closed.
         */
        val loggedOut = CountDownLatch(1)

        init {
            scope.launch { logoutCallback.logout { loggedOut.countDown() } }
        }
    }

    /**
     * Builds a new Retrofit on every call and reads the backend's base URLs at that moment.
     */
    private fun client(session: Session): Retrofit {
        val baseUrls = BackendBaseUrls()
        val moshi = MoshiProvider.moshi
        val noLogger = object : ExceptionLogger {
            override fun log(e: Throwable, map: Map<String, Any>) {}
        }
        val tracker = object : TokenStorage {
            override fun track(eventName: String, params: HashMap<String, Any>) {}
        }
        // The refresh service has its own client with no token interceptors and no authenticator,
        // so a 401 from the refresh endpoint does not re-enter AccessTokenAuthenticator.
        val refreshService = Retrofit.Builder().baseUrl(baseUrls.identityBaseUrl())
            .client(OkHttpClient.Builder().addInterceptor(ExceptionLoggingInterceptor(noLogger)).build())
            .addConverterFactory(MoshiConverter(moshi))
            .build().create(TokenRefreshService::class.java)
        val tokenSource = SessionTokenSource(session.provider)
        // ConnectivityInterceptor comes first, so with no validated network the call throws
        // NoInternetException before any server sees it. The authenticator runs only on a 401
        // response.
        val client = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(context))
            .addInterceptor(HeadersInterceptor(tokenSource, DeviceInfo(context)))
            .addInterceptor(TokenInterceptor(tokenSource))
            .addInterceptor(ExceptionLoggingInterceptor(noLogger))
            .authenticator(AccessTokenAuthenticator(refreshService, session.provider, tracker))
            .build()
        return Retrofit.Builder().baseUrl(baseUrls.mainBaseUrl()).client(client)
            .addConverterFactory(MoshiConverter(moshi)).build()
    }

    private fun featureTags(session: Session) =
        runBlocking { client(session).create(ApiService::class.java).fetchFeatureTags() }

    @Test
    fun expiredTokenIsRefreshedAtTheBackendAndTheCallRetried() {
        val backend = standIn()
        val (token, refreshToken) = backend.issueTokens()
        backend.expireAccessTokens()
        val session = Session(token, refreshToken)

        val response = featureTags(session)

        assertEquals(200, response.code())
        // The refresh rotated both tokens in the cache, and the second call succeeds with the new
        // access token.
        assertNotEquals(token, session.cache.stored!!.token)
        assertNotEquals(refreshToken, session.cache.stored!!.refreshToken)
        assertEquals(200, featureTags(session).code())
    }

    @Test
    fun refusedRefreshEndsTheSessionAtOnceThroughTheLogoutCallback() {
        // The stand-in refuses an unknown refresh token with 403 and body code 1002.
        val backend = standIn()
        val (token, _) = backend.issueTokens()
        backend.expireAccessTokens()
        val session = Session(token, "unknown")

        val response = featureTags(session)

        // The caller still gets the original 401 and its error body, while the session is ended
        // through the callback.
        assertEquals(401, response.code())
        assertTrue(response.errorBody()!!.string().contains("errorCode"))
        assertTrue(session.loggedOut.await(15, TimeUnit.SECONDS))

        // Body code 1001 ends it too, whatever the status; only one attempt is made.
        val server = LocalServer("fresh", 400, """{"code":1001}""")
        val other = Session("stale")
        assertEquals(401, featureTags(other).code())
        assertEquals(1, server.refreshCalls)
        assertTrue(other.loggedOut.await(15, TimeUnit.SECONDS))
    }

    @Test
    fun otherRefreshFailuresAreTriedThreeTimesWithoutLogout() {
        val server = LocalServer("fresh", 500, """{"errors":"down"}""")
        val session = Session("stale")

        assertEquals(401, featureTags(session).code())
        // A 500 from the refresh is retried: three refresh requests are made, then the caller gets
        // the 401.
        assertEquals(3, server.refreshCalls)
        // Waiting 1.5 seconds shows that no logout fired; the stale token stays stored.
        assertFalse(session.loggedOut.await(1500, TimeUnit.MILLISECONDS))
        assertEquals("stale", session.cache.stored!!.token)
    }

    @Test
    fun guestTokenIsRefusedLocallyOnlyForCallsThatRequireARealToken() {
        // Each JWT-style part is Base64 URL-safe, with no padding and no line breaks.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val guestToken = part("""{"alg":"none"}""") + "." + part("""{"userName":"guest-user","userId":"guest-42"}""") + ".sig"
        // The server accepts the guest token, so a 200 proves that a request got through.
        val server = LocalServer(guestToken, 500, "")
        val session = Session(guestToken)

        val blocked = client(session).create(GuardedCalls::class.java).featureTags().execute()
        assertEquals(403, blocked.code())
        // No hits, so the 403 was produced on the client.
        assertEquals(0, server.featureTagHits)

        assertEquals(200, featureTags(session).code())
        assertEquals(1, server.featureTagHits)
    }

    @Test
    fun noCallLeavesWithoutAValidatedNetwork() {
        val server = LocalServer("fresh", 500, "")
        networkValidated(false)

        assertThrows(NoInternetException::class.java) { featureTags(Session("fresh")) }
        assertEquals(0, server.featureTagHits)
    }
}
