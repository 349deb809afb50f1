/*
 * Drives a two-step phone login: a session request for a phone number, then validation of that
 * session with factor data. The UI sends LoginIntent values into an unlimited channel, and a
 * single collector started in init reads them in order. Each accepted intent launches its own
 * network coroutine, so collection never waits on a request. RequestSession stores the returned
 * token in sessionToken, which ValidateSession later sends back, and a successful validation saves
 * a BazaarUser to the repository. Every outcome is published by replacing loginState's value, and
 * phoneNumber and factorData are read at the moment an intent is handled.
 */
package com.tech.bazaar.shipper.login.viewmodel

import android.app.Application
import intent.LoginIntent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import state.SessionState
import app.facade.RepoManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.DeviceIdentifier
import com.tech.bazaar.shipper.base.BazaarDeviceIdentifierImpl
import com.tech.bazaar.shipper.extention.DeviceInfoCollector
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import com.tech.bazaar.shipper.rider.model.BazaarUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    app: Application,
    repoManager: RepoManager,
    clientInfoProvider: DeviceInfoCollector,
    deviceInfoProvider: BazaarDeviceIdentifierImpl
) : AndroidViewModel(app) {
    val context = app
    val repository = repoManager
    val clientInfoProvider = clientInfoProvider
    /**
     * Held as the DeviceIdentifier interface, even though the constructor takes the concrete
     * implementation.
     */
    val deviceInfoProvider: DeviceIdentifier = deviceInfoProvider

    /**
     * Reads through to the repository on each access, so it reflects the user saved by a
     * successful validation.
     */
    val bazaarUser: BazaarUser?
        get() = repository.user

    /**
     * Unlimited capacity means send never suspends, so intents queue even while a request is
     * running.
     */
    val loginIntents = Channel<LoginIntent>(Channel.UNLIMITED)
    /**
     * Starts as Idle; Loading is set before each request and is later replaced by that request's
     * result state.
     */
    val loginState = MutableStateFlow<SessionState>(SessionState.Idle)

    /**
     * This block runs before the properties declared further down are initialized. The collector
     * touches sessionToken, phoneNumber and factorData only when an intent arrives, after
     * construction has finished.
     */
    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collection; this is that collection, and the channel
            // is cancelled when viewModelScope ends it.
            loginIntents.consumeAsFlow().collect {
                when (it) {
                    is LoginIntent.ValidateSession -> {
                        // Whitespace is stripped, so "555 123 4567" is sent as "5551234567"; a
                        // null or all-space number counts as empty.
                        val number = phoneNumber.get()?.filter { char -> !char.isWhitespace() }
                        val factor = factorData.get()
                        // If either input is empty, the intent is dropped silently and loginState
                        // keeps its current value.
                        if (!number.isNullOrEmpty() && !factor.isNullOrEmpty()) {
                            updateLoginState(SessionState.Loading)
                            // A child coroutine per request lets the collector move on. Two quick
                            // validations can therefore run at once, and whichever finishes last
                            // sets the final state.
                            viewModelScope.launch {
                                try {
                                    val clientInfoModel =
                                        clientInfoProvider.collectClientInfo(deviceInfoProvider.getAdvertisingId())
                                    // sessionToken holds whatever the last successful
                                    // RequestSession stored, or stays empty if none has succeeded
                                    // yet.
                                    val response =
                                        repository.validateUser(
                                            ValidateRequestModel(
                                                token = sessionToken,
                                                factorData = factor,
                                                clientInfo = clientInfoModel
                                            ),
                                            number
                                        )
                                    // A successful status with no body is treated the same as a
                                    // rejected login.
                                    if (response.isSuccessful && response.body() != null) {
                                        val loginResponse = response.body()!!
                                        val userInfo = loginResponse.userInfo
                                        // The repository user is replaced before LoggedIn is
                                        // published, so observers reacting to LoggedIn already see
                                        // the new bazaarUser.
                                        repository.user =
                                            BazaarUser(
                                                userInfo.id,
                                                userInfo.fullName,
                                                phone = userInfo.phone,
                                                token = loginResponse.token,
                                                refreshToken = loginResponse.refreshToken,
                                                expiresAt = loginResponse.expiresAt
                                            )
                                        updateLoginState(SessionState.LoggedIn(loginResponse))
                                    } else {
                                        updateLoginState(
                                            SessionState.NotFound(
                                                context.getString(
                                                    R.string.login_failure_not_found_message
                                                )
                                            )
                                        )
                                    }
                                } catch (error: Exception) {
                                    // Any exception, including a network failure, ends in the same
                                    // NotFound message as a rejected login.
                                    error.printStackTrace()
                                    updateLoginState(SessionState.NotFound(context.getString(R.string.login_failure_not_found_message)))
                                }
                            }
                        }

                    }

                    is LoginIntent.RequestSession -> {
                        // Uses the same whitespace stripping as validation; an empty number drops
                        // the intent without any state change.
                        val number = phoneNumber.get()?.filter { char -> !char.isWhitespace() }
                        if (!number.isNullOrEmpty()) {
                            updateLoginState(SessionState.Loading)
                            viewModelScope.launch {
                                try {
                                    val response =
                                        repository.createSession(SessionModel(username = number))
                                    if (response.isSuccessful && response.body() != null) {
                                        // The token is kept for the next ValidateSession, and
                                        // factorData is cleared so input from an earlier attempt
                                        // is not sent again.
                                        sessionToken = response.body()!!.token
                                        factorData.set("")
                                        updateLoginState(SessionState.LoggedOut)
                                    } else {
                                        // A failed status or missing body is reported as an
                                        // unknown phone number, while exceptions below get the
                                        // network failure message instead.
                                        updateLoginState(
                                            SessionState.Error(
                                                context.getString(
                                                    R.string.login_failure_phone_not_found
                                                )
                                            )
                                        )
                                    }
                                } catch (error: Exception) {
                                    updateLoginState(SessionState.Error(context.getString(R.string.network_failure_message)))
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Written only by a successful RequestSession and empty until then.
     */
    var sessionToken = ""
    /**
     * StateFlow ignores a value equal to the current one, so repeating the same state emits
     * nothing new to collectors.
     */
    fun updateLoginState(state: SessionState) {
        loginState.value = state
    }

    /**
     * ObservableField lets layouts bind to these values; this class reads them only when handling
     * an intent and does not observe them.
     */
    @JvmField val phoneNumber = ObservableField<String>()
    @JvmField val factorData = ObservableField<String>()

}
