/*
 * Wires one LoginService over ApiService and SessionApi from a single Retrofit whose token lambda
 * reads the mutable token field, places it behind the gateway's first slot, and walks the login
 * flow against a StubBackend. The token starts empty and is set only after validateUser succeeds,
 * so createSession and validateUser run without it while checkForceUpdate runs with it. The other
 * eighteen slots throw if resolved.
 */
package app.facade

import api.ApiService
import api.SessionApi
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import com.tech.bazaar.shipper.login.repo.LoginRepository
import com.tech.bazaar.shipper.login.repo.LoginService
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.StubBackend
import testsupport.stubRetrofit

/**
 * The facade over the real login repository and service, ApiService and SessionApi, answered by
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryGatewayTest {

    private val backend = StubBackend().start()
    /**
     * Captured by the lambda below, so assigning it later changes the token sent on subsequent
     * calls.
     */
    private var token = ""
    private val retrofit = stubRetrofit(backend) { token }
    private val loginService = LoginService(
        retrofit.create(ApiService::class.java),
        retrofit.create(SessionApi::class.java),
        AppEvents(EventBus.builder().build())
    )
    private val gateway: RepoManager = RepositoryGateway(
        Lazy { LoginRepository(loginService) },
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()
    )

    @After
    fun stop() = backend.close()

    @Test
    fun riderLogsInWithTheSessionTokenAndReadsTheForceUpdateVersionsUntilTheTokenRunsOut() = runBlocking {
        val session = gateway.createSession(SessionModel("03001234567")).body()!!
        val wrong = gateway.validateUser(ValidateRequestModel(session.token, "9999", null), "03001234567")
        // A wrong code comes back as a Response with status 400 rather than as an exception, so
        // callers must check the code.
        assertEquals(400, wrong.code())
        val login = gateway.validateUser(ValidateRequestModel(session.token, "1234", null), "03001234567").body()!!
        assertEquals("rider-1", login.userInfo.id)

        // Switches the token the Retrofit lambda supplies for the force-update calls that follow.
        token = login.token
        val versions = gateway.checkForceUpdate()!!
        assertEquals(listOf(94000L) to listOf(93000L), versions.minAllowedVersion to versions.blockedVersion)
        // A refused check reads as no answer, the same as a failed one.
        backend.expireAccessTokens()
        assertNull(gateway.checkForceUpdate())
    }

    private fun <T> unused(): Lazy<T> = Lazy { throw AssertionError("not used by this job") }
}
