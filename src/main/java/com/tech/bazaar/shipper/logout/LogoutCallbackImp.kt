package com.tech.bazaar.shipper.logout

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class LogoutCallbackImp : LogoutRepository {
    /**
     * Starts false so a collector's first value never calls logout.
     */
    private val logoutState = MutableStateFlow(false)

    /**
     * StateFlow drops a value equal to its current one; the state goes back to false once a logout
     * is handled, so a later session's callback emits again.
     */
    override fun clearSession() {
        GlobalScope.launch {
            logoutState.emit(true)
        }
    }

    override suspend fun logout(logout: () -> Unit) {
        val threshold = TimeUnit.SECONDS.toMillis(1L)
        // Time-limits the logout events to one second before they are collected
        val throttledFlow = logoutState.debounce(threshold)
        throttledFlow
            .collectLatest { shouldLogOut ->
                if (shouldLogOut) {
                    // Handled: the next session's screens must not log out again on the old event.
                    logoutState.value = false
                    logout()
                }
            }
    }
}
