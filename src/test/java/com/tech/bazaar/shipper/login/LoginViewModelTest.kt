/*
 * Runs LoginViewModel's two steps against a StubBackend server, through real Retrofit services, a
 * LoginRepository and a RepositoryGateway whose only live dependencies are that repository and an
 * in-memory rider store. The test sets a bound field on the view model, sends an intent through
 * send and checks the state the view model settles on, while storedUser shows what the login
 * saved. Every other gateway dependency is a Lazy that throws when opened, so the login path must
 * open none of them.
 */
package com.tech.bazaar.shipper.login

import android.app.Application
import android.os.Looper
import api.ApiService
import api.SessionApi
import app.facade.RepoManager
import app.facade.RepositoryGateway
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.BazaarDeviceIdentifierImpl
import com.tech.bazaar.shipper.extention.DeviceInfoCollector
import com.tech.bazaar.shipper.login.repo.LoginRepository
import com.tech.bazaar.shipper.login.repo.LoginService
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.rider.repo.RiderSessionStore
import com.tech.bazaar.shipper.utils.MoshiProvider
import dagger.Lazy
import intent.LoginIntent
import jsonconverter.MoshiConverter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import state.SessionState
import stubs.StubBackend

/**
 * The login view model's two steps (session for the typed number, then the secret) through the
 * facade and the real login service, answered by the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which stop()
     * closes.
     */
    private val backend = StubBackend().start()
    /**
     * Replies are read with the shared MoshiProvider instance through MoshiConverter.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverter(MoshiProvider.moshi))
        .build()
    /**
     * Written only by userStore.setUser; null means no rider has logged in.
     */
    private var storedUser: BazaarUser? = null
    // The rider's store (BazaarUserRepository) is not in the build yet: the user is kept here.
    private val userStore = object : RiderSessionStore {
        override fun getUser() = storedUser
        override fun setUser(user: BazaarUser?) { storedUser = user }
        override fun getToken() = storedUser?.token
        override fun isLoggedIn() = storedUser != null
        override fun isFromMockProvider() = false
        override fun setFromMockProvider(isFromMockProvider: Boolean) {}
        override fun clear() {}
        override fun logout() {}
    }
    /**
     * The argument order must match RepositoryGateway's constructor: the login repository first,
     * then the rider store, then seventeen dependencies given as unused().
     */
    private val gateway: RepoManager = RepositoryGateway(
        Lazy { LoginRepository(LoginService(retrofit.create(ApiService::class.java), retrofit.create(SessionApi::class.java), AppEvents(EventBus.builder().build()))) },
        Lazy { userStore }, unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()
    )
    private val app: Application = RuntimeEnvironment.getApplication()
    private val viewModel = LoginViewModel(app, gateway, DeviceInfoCollector(app), BazaarDeviceIdentifierImpl(app))

    @After
    fun stop() = backend.close()

    @Test
    fun riderGetsASessionForTheFormattedNumberThenLogsInOnlyWithTheRightSecret() {
        viewModel.phoneNumber.set("0311 7654321")
        // A number the backend does not know gives an Error that carries the phone-not-found
        // string.
        assertEquals(SessionState.Error(app.getString(R.string.login_failure_phone_not_found)), send(LoginIntent.RequestSession))

        viewModel.phoneNumber.set("0300 1234567")
        // The number with a space in it is accepted: it gets a session token, and the state
        // returns to LoggedOut, ready for the secret.
        assertEquals(SessionState.LoggedOut, send(LoginIntent.RequestSession))
        assertTrue(viewModel.sessionToken.isNotEmpty())

        viewModel.factorData.set("9999")
        // A wrong secret gives NotFound, and nothing is saved to the store.
        assertEquals(SessionState.NotFound(app.getString(R.string.login_failure_not_found_message)), send(LoginIntent.ValidateSession))
        assertEquals(null, storedUser)

        viewModel.factorData.set("1234")
        val loggedIn = send(LoginIntent.ValidateSession) as SessionState.LoggedIn
        assertEquals("rider-1", storedUser!!.userId)
        // The pair of tokens in the reply is the pair that was stored.
        assertEquals(loggedIn.loginResponse.token to loggedIn.loginResponse.refreshToken, storedUser!!.token to storedUser!!.refreshToken)
    }

    /** Sends the intent and runs the main looper until the view model leaves Loading. */
    private fun send(intent: LoginIntent): SessionState {
        // Resetting to Idle first keeps the previous step's final state from ending the loop at
        // once.
        viewModel.updateLoginState(SessionState.Idle)
        // send suspends until the channel accepts the intent, and runBlocking waits for that.
        runBlocking { viewModel.loginIntents.send(intent) }
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.loginState.value
            // Idle is passed over as well as Loading, because the view model may not have taken
            // the intent on the first pass.
            if (state != SessionState.Idle && state != SessionState.Loading) return state
            Thread.sleep(10)
        }
        // On timeout the last state is returned, which may still be Loading, and the caller's
        // assertion then fails on it.
        return viewModel.loginState.value
    }

    /**
     * Each call gives a Lazy that throws only when get() is called, so building the gateway never
     * throws.
     */
    private fun <T> unused(): Lazy<T> = Lazy { throw AssertionError("not used by this job") }
}
