package com.tech.bazaar.shipper.logout

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

/** A cleared session logs out once: the screens of the next session don't log out again on the same event. */
class LogoutCallbackTest {

    @Test
    fun aClearedSessionLogsOutOnceAndNotAgainForTheNextScreens() {
        val callback = LogoutCallbackImp()
        var logouts = 0
        callback.clearSession()
        runBlocking { withTimeoutOrNull(2_500) { callback.logout { logouts++ } } }
        runBlocking { withTimeoutOrNull(1_500) { callback.logout { logouts++ } } }
        assertEquals(1, logouts)
    }
}
