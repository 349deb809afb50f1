/*
 * Runs one of several background jobs, chosen by taskType when the Runnable executes. Type 0 calls
 * com.facebook.appevents.a_2.a. Type 1 reloads rule JSON from fetched app settings into n6.c_2 and
 * then sets n6.a_2.b. Type 2 reports in-app purchases and then subscriptions through the iap a_2.a
 * call. Every other value restores a saved session from default shared preferences into
 * com.facebook.appevents.internal.e.h. Types 1 and 2 pass their failures to c7.a_2.a, while type 0
 * and the session path have no catch of their own.
 */
package app.analytics.events

import com.facebook.appevents.internal.l_2
import com.facebook.appevents.internal.n_2
import com.facebook.internal.FetchedAppSettingsManager
import android.preference.PreferenceManager
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.UUID

class AppEventsTask(val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                com.facebook.appevents.a_2.a()
            }

            // When c7.a_2.b returns true for the n6.a_2 class, the whole branch is skipped.
            1 -> if (c7.a_2.b(n6.a_2::class.java)) {
            } else {
                try {
                    val context = com.facebook.c_2.a()
                    val deviceSettings = x6.a_2.a_3.a(context)
                    // Rules load only when there are no device settings or their e_3 flag is
                    // false. With e_3 true nothing here runs, and n6.a_2.b keeps its old value.
                    if (deviceSettings == null || !deviceSettings.e_3) {
                        val instance = n6.a_2.a
                        if (!c7.a_2.b(instance)) {
                            try {
                                val dFetchAppSettingFlag =
                                    FetchedAppSettingsManager.k(com.facebook.c_2.b(), false)
                                if (dFetchAppSettingFlag != null) {
                                    val rulesJson = dFetchAppSettingFlag.j
                                    if (rulesJson != null) {
                                        try {
                                            // The collection from n6.c_2.a() is cleared before
                                            // JSONObject parses rulesJson. If the JSON is
                                            // malformed it stays empty and the JSONException is
                                            // ignored.
                                            n6.c_2.a().clear()
                                            n6.c_2.a_2.a(JSONObject(rulesJson))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                c7.a_2.a(instance, e)
                            }
                        }
                        // Set after the attempt whether settings or rules were found, missing, or
                        // the fetch threw.
                        n6.a_2.b = true
                    }
                } catch (e: Throwable) {
                    c7.a_2.a(n6.a_2::class.java, e)
                }
            }

            2 -> {
                val context = com.facebook.c_2.a()
                // Purchases are reported first with false as the last argument. Subscriptions
                // queried with the "subs" type follow with true.
                val purchases = t6.i_2.f(context, com.facebook.appevents.iap.a_2.i)
                com.facebook.appevents.iap.a_2.a(com.facebook.appevents.iap.a_2.a, context, purchases, false)
                val client = com.facebook.appevents.iap.a_2.i
                // Stays null when the class check skips the query or the query throws. The null
                // list is still passed to the second report call.
                var subscriptions: ArrayList<String>? = null
                if (c7.a_2.b(t6.i_2::class.java)) {
                } else try {
                    val helper = t6.i_2.a
                    val response = helper.e(context, client, "subs")
                    subscriptions = helper.a(response)
                } catch (e: Throwable) {
                    c7.a_2.a(t6.i_2::class.java, e)
                }
                com.facebook.appevents.iap.a_2.a(com.facebook.appevents.iap.a_2.a, context, subscriptions, true)
            }

            else -> {
                // Restoring happens only when e.h holds no session yet.
                if (com.facebook.appevents.internal.e.h == null) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(com.facebook.c_2.a())
                    val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    // A session is rebuilt only when both timestamps are non-zero and an id is
                    // stored. Otherwise e.h is set to null; for example, a missing start-time key
                    // reads as 0 and ends here.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        val sessionInfo = l_2(startTime, endTime)
                        sessionInfo.d =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePreferences =
                            PreferenceManager.getDefaultSharedPreferences(com.facebook.c_2.a())
                        // Source info is attached only when the calling-package key exists, and
                        // its stored value can still be null.
                        if (sourcePreferences.contains(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage"
                            )
                        ) {
                            val callingPackage = sourcePreferences.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByApplink = sourcePreferences.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sessionInfo.f = n_2(callingPackage, openedByApplink)
                        } else {
                            sessionInfo.f = null
                        }
                        // The restored session's e field gets the current wall-clock time, not a
                        // stored value.
                        sessionInfo.e = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException for a malformed stored
                        // id. Nothing here catches it, so run exits before e.h is assigned.
                        sessionInfo.c = UUID.fromString(sessionId)
                        com.facebook.appevents.internal.e.h = sessionInfo
                        return
                    }
                    com.facebook.appevents.internal.e.h = null
                }
            }
        }
    }
}
