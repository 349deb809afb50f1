/*
 * Stores the signed-in rider as JSON under one preferences key and derives login state from it.
 * getUser resets and sets a failure flag, which isLoggedIn reads right after its reads. A read
 * error therefore returns false without wiping data, while missing or malformed user data triggers
 * logout. Logout resets preferences and empties the object store. The mock-location flag and the
 * token are read through sharedHelper's context rather than the injected context.
 */
package com.tech.bazaar.shipper.rider.repo

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.rider.model.BazaarUser

import io.grpc.t_2

import prefs.AppPrefs

class BazaarUserRepository(
    private val context: Context,
    private val sharedHelper: AppPrefs,
    private val dbService: DBService,
    private val masterKey: MasterKey,
    private val appEvents: AppEvents,
) : RiderSessionCache {

    /**
     * Reset at the start of every getUser call, so it reflects only the most recent read.
     */
    private var userReadFailed = false

    override fun getUser(): BazaarUser? {
        return try {
            userReadFailed = false
            val sharedPreferences: SharedPreferences =
                t_2.L(
                    context as AppApplication,
                    masterKey
                )
            val jsonObject = sharedPreferences.getString(
                "bazaarUserKey",
                ""
            )
            // A missing key yields the empty string, which Gson parses to null, so an absent user
            // returns null without setting the failure flag.
            Gson().fromJson(
                jsonObject ?: "",
                BazaarUser::class.java
            ) as BazaarUser?
        } catch (ex: JsonSyntaxException) {
            appEvents.sink.post(
                BaseEvent(
                    "Min location from list after threshold",
                    hashMapOf<String, Any?>("ErrorMessage" to (ex.message ?: ""))
                )
            )
            null
        } catch (ex: Exception) {
            // Only this path marks the read as failed; a JsonSyntaxException leaves the flag
            // false.
            userReadFailed = true
            null
        }
    }

    override fun setUser(bazaarUser: BazaarUser) {
        val sharedPreferences = t_2.L(
            context as AppApplication,
            masterKey
        )
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val json = Gson().toJsonTree(bazaarUser).toString()
        editor.putString("bazaarUserKey", json)
        editor.apply()
        editor.commit()
    }

    override fun isLoggedIn(): Boolean {
        // Each getUser call re-reads storage; the flag checked below comes from the second call.
        val token: String? = getUser()?.token
        val firstName: String? = getUser()?.firstName

        return if (!token.isNullOrEmpty() && !firstName.isNullOrEmpty()) {
            true
        } else if (userReadFailed) {
            false
        } else {
            // Reached for an absent, unparseable or incomplete user (blank token or first name),
            // so those states clear all stored session data.
            logout()
            false
        }
    }

    override fun clear() {
        sharedHelper.initPreferences()
    }

    /**
     * Shares the "mockGpsFlag" key with isFromMockProvider(), so both keys must change together.
     */
    override fun setFromMockProvider(isFromMockProvider: Boolean) {
        val editor: SharedPreferences.Editor = t_2.N(
            sharedHelper.context as AppApplication
        ).edit()
        editor.putBoolean("mockGpsFlag", isFromMockProvider).commit()
    }

    /**
     * Returns an empty string rather than null when the key is absent.
     */
    override fun getToken(): String {
        return t_2.N(sharedHelper.context as AppApplication)
            .getString("activitySharedHelper", "") ?: ""
    }

    override fun logout() {
        sharedHelper.initPreferences()
        dbService.boxStore.removeAllObjects()
    }

    override fun isFromMockProvider(): Boolean {
        return t_2.N(sharedHelper.context as AppApplication)
            .getBoolean("mockGpsFlag", false)
    }
}
