/*
 * Runs one of two startup jobs, chosen by kind. Kind 0 restores the cached access token and
 * profile. It fetches the profile when a token is active but no profile is loaded, may log an auto
 * app link event, and flushes app events; then it returns null. Any other kind reads stored
 * heartbeats from the payload and returns them as JSON that is gzipped and then base64-encoded.
 */
package app.session.cache

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64OutputStream
import android.util.Log
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.Profile
import com.facebook.appevents.FlushReason
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StartupTask(
    val payload: Any?,
    val kind: Int
) : Callable<Any?> {
    @Throws(IOException::class, JSONException::class)
    override fun call(): Any? {
        // Any non-zero kind casts payload to the heartbeat controller, so a non-zero kind with any
        // other payload throws ClassCastException.
        return when (kind) {
            0 -> {
                androidx.camera.camera2.internal.n_2.f(payload)

                // Restore the cached access token
                val accessTokenManager = com.facebook.b.f.a()
                val accessTokenCache = accessTokenManager.b_3
                var accessToken: AccessToken? = null
                val cachedAccessToken = "com.facebook.AccessTokenManager.CachedAccessToken"
                // A missing key, a null string or malformed JSON all leave accessToken null, and
                // then no token is handed to the manager.
                if (accessTokenCache.a.contains(cachedAccessToken)) {
                    val jsonString = accessTokenCache.a.getString(cachedAccessToken, null)
                    if (jsonString != null) {
                        try {
                            val jsonObject = JSONObject(jsonString)
                            accessToken = AccessToken.b.a(jsonObject)
                        } catch (e: JSONException) {
                            accessToken = null
                        }
                    }
                }
                if (accessToken != null) {
                    accessTokenManager.c(accessToken, false)
                }

                // Restore the cached profile
                val nonceCachedProfileFunc = com.facebook.g_2.d
                val nonceClassNamgeFunc = nonceCachedProfileFunc.a()
                // Unlike the token, there is no contains check here; the null default of getString
                // covers a missing key.
                val jsonString = nonceClassNamgeFunc.b.a.getString("com.facebook.ProfileManager.CachedProfile", null)
                var profile: Profile? = null
                if (jsonString != null) {
                    try {
                        val jsonObject = JSONObject(jsonString)
                        profile =
                            Profile(jsonObject)
                    } catch (e: JSONException) {
                        profile = null
                    }
                }
                if (profile != null) {
                    nonceClassNamgeFunc.a(profile, false)
                }

                // Fetch the profile when a token is active but no profile is known yet
                if (AccessToken.b.c() && nonceCachedProfileFunc.a().c == null) {
                    // This branch is reached only when the outer check found an active token and
                    // the profile field c was null.
                    val currentAccessToken = AccessToken.b.b()
                    if (currentAccessToken != null) {
                        if (!AccessToken.b.c()) {
                            nonceCachedProfileFunc.a().a(null, true)
                        } else {
                            val callback = ProfileInfoCallback()
                            val tokenString = currentAccessToken.g
                            // A cached entry for this token string goes straight to the callback,
                            // and no Graph request is made.
                            val cachedInfo = x6.j_2.a.get(tokenString)
                            if (cachedInfo != null) {
                                callback.onSuccess(cachedInfo)
                            } else {
                                val graphCallback = x6.l_2(callback, tokenString)
                                val parameters = Bundle()
                                val activeToken = AccessToken.b.b()
                                // The domain falls back to "facebook" when there is no active
                                // token or its x is null; only "instagram" selects
                                // id,name,profile_picture, and every other domain asks for the
                                // name parts.
                                val graphDomain = activeToken?.x ?: "facebook"
                                parameters.putString(
                                    "fields",
                                    if (graphDomain == "instagram") "id,name,profile_picture"
                                    else "id,name,first_name,middle_name,last_name"
                                )
                                parameters.putString("access_token", tokenString)
                                // The request is built for path "me", and then its parameters, GET
                                // method and graphCallback are set before d() is called.
                                val request = GraphRequest(null, "me", null, null, MeRequestCallback())
                                request.d = parameters
                                request.h = HttpMethod.GET
                                request.j(graphCallback)
                                request.d()
                            }
                        }
                    }
                }

                val context = com.facebook.c_2.a()
                val applicationId = com.facebook.c_2.e_3
                if (com.facebook.j_2.c()) {
                    val logger = com.facebook.appevents.e(context, applicationId)
                    val executor = checkNotNull(com.facebook.appevents.e.b())
                    executor.execute(androidx.camera.camera2.internal.compat.j_2(context, 5, logger))
                }

                // This block is skipped when c7.a_2.b reports the j_2 class. Inside it, metaData
                // is read from the app's own package info.
                if (!c7.a_2.b(com.facebook.j_2::class.java)) {
                    try {
                        val context = com.facebook.c_2.a()
                        val packageManager = context.packageManager
                        val applicationInfo = packageManager.getApplicationInfo(
                            context.packageName,
                            128
                        )
                        val bundle = applicationInfo.metaData
                        // A missing metaData bundle or a missing key counts as false, so the event
                        // is only considered when the manifest enables it explicitly.
                        if (bundle != null && bundle.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val logger = com.facebook.appevents.e(context, null)
                            val parameters = Bundle()
                            // When internal.e.s() is false, the same warning text goes both into
                            // the event parameters and to the log.
                            if (!com.facebook.internal.e.s()) {
                                val schemeString = "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                                parameters.putString("SchemeWarning", schemeString)
                                Log.w(com.facebook.j_2.b, "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                            }
                            if (com.facebook.j_2.c()) {
                                val eventName = "fb_auto_applink"
                                logger.d(eventName, parameters)
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (e: Throwable) {
                        // NameNotFoundException is ignored without any handling; any other
                        // Throwable is passed to c7.a_2.a together with the j_2 class.
                        c7.a_2.a(com.facebook.j_2::class.java, e)
                    }
                }

                val applicationContext = com.facebook.c_2.a().applicationContext
                val flushLogger = com.facebook.appevents.e(applicationContext, null)
                // The flush uses the same guard-and-report pattern, but it is keyed on the
                // flushLogger instance rather than on a class.
                if (!c7.a_2.b(
                        flushLogger
                    )
                ) {
                    try {
                        com.facebook.appevents.c_2.c(
                            FlushReason.EXPLICIT
                        )
                    } catch (e: Throwable) {
                        c7.a_2.a(flushLogger, e)
                    }
                }
                null
            }
            else -> {
                // Builds the gzipped, base64-encoded heartbeat header
                val controller = payload as com.google.firebase.heartbeatinfo.a_2
                // Holding the controller's lock means that reading the results and then calling
                // storage.b() happen as one step for any other code that locks the same
                // controller.
                synchronized(controller) {
                    val storage = controller.a.get()
                    val results = storage.c()
                    storage.b()
                    val jsonArray = JSONArray()
                    // With no results the range 0..-1 is empty, and the header still carries an
                    // empty "heartbeats" array with version "2".
                    for (i in 0..results.size - 1) {
                        val result = results[i] as pc.h_2
                        val jsonObject = JSONObject()
                        jsonObject.put("agent", result.b())
                        jsonObject.put("dates", JSONArray(result.a()))
                        jsonArray.put(jsonObject)
                    }
                    val jsonObject = JSONObject()
                    jsonObject.put("heartbeats", jsonArray)
                    jsonObject.put("version", "2")
                    val stream = ByteArrayOutputStream()
                    val base64OutputStream = Base64OutputStream(stream, 11)
                    // The streams nest as gzip into base64 into bytes. The inner use closes the
                    // gzip stream first, so its trailer passes through the base64 encoder before
                    // that encoder is closed. The buffer is read only after both are closed;
                    // reading it earlier would give truncated output.
                    base64OutputStream.use {
                        GZIPOutputStream(it).use { gzipOutputStream ->
                            gzipOutputStream.write(jsonObject.toString().toByteArray(charset("UTF-8")))
                        }
                    }
                    stream.toString("UTF-8")
                }
            }
        }
    }

}
