/*
 * Writes two fetched flags through AppPrefs and reads them back by key through t_2.N. It then
 * stores a user key through t_2.L with the same masterKey, calls initPreferences, and checks that
 * the flag reads false and that the key is gone from AppPrefs.encryptedPreferences.
 */
package com.tech.bazaar.shipper.prefs

import android.content.Context
import androidx.security.crypto.MasterKey
import io.grpc.t_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPrefs

/** What AppPrefs writes is found where its readers look, and logout's reset empties every store. */
@RunWith(RobolectricTestRunner::class)
class AppPrefsKeysTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun prefs(): AppPrefs {
        // Every call builds a MasterKey with the AES256_GCM scheme for the application context.
        return AppPrefs(context, MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build())
    }

    @Test
    fun fetchedFlagsAreReadWhereTheyAreWrittenAndResetClearsAll() {
        val appPrefs = prefs()
        appPrefs.setWalletDetailFetched(true)
        appPrefs.setPromoDetailFetched(true)
        // The store TourVisitGoToFragment reads before it lets the rider confirm the visit.
        assertTrue(t_2.N(context).getBoolean("isWalletDetailFetched", false))
        assertTrue(t_2.N(context).getBoolean("isPromoDetailFetched", false))
        // commit writes synchronously, so the key is stored before the reset below runs.
        t_2.L(context, appPrefs.masterKey).edit().putString("bazaarUserKey", "{}").commit()

        appPrefs.initPreferences()

        assertFalse(t_2.N(context).getBoolean("isWalletDetailFetched", false))
        // The default "" is returned only when the key is absent, so an empty result means the
        // reset removed it.
        assertEquals("", AppPrefs.encryptedPreferences.getString("bazaarUserKey", ""))
    }
}
