/*
 * Runs one of several unrelated actions, chosen by the kind given at construction, casting target
 * and argument to the types that kind expects. Kind 0 removes capture-result listeners that report
 * being done. Kind 2 routes an image-capture exception to whichever single callback is set, and
 * kind 3 enqueues a runnable. Kind 5 records a one-time install ping through a Graph API request,
 * and kind 7 adds to a set that switches from providers to resolved values. The final branch
 * updates a local store's per-target reference sets and snapshot versions from a list of views.
 * The fields never change, so running the same instance again repeats its action.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.ImageCaptureException
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONException
import org.json.JSONObject

class DispatchTask(val target: Any?, val kind: Int, val argument: Any?): Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.kind) {
            0 -> {
                val callback = target as q_2.b
                val result = argument as TotalCaptureResult?
                val finished = HashSet<q_2.c_2>()
                val listeners = callback.a
                for (listener in listeners) {
                    // A listener whose a(result) returns true is collected rather than removed at
                    // once, because removing from listeners while iterating over them would break
                    // the iteration.
                    if (listener.a(result)) {
                        finished.add(listener)
                    }
                }
                if (!finished.isEmpty()) {
                    // Finished listeners are dropped only after the loop, so each of them sees the
                    // result exactly once.
                    listeners.removeAll(finished)
                }
            }
            1 -> {
                target as androidx.camera.camera2.internal.compat.h_2.b
                throw NullPointerException()
            }
            2 -> {
                val request = target as s.k_2
                val exception = argument as ImageCaptureException?
                var secondCallbackSet = false
                val firstCallbackSet = request.b() != null
                if (request.c() != null) {
                    secondCallbackSet = true
                }
                // Example outcomes: only b() set calls the first callback, and only c() set calls
                // the second. Both set or neither set throws IllegalStateException.
                if (firstCallbackSet && !secondCallbackSet) {
                    val firstCallback = request.b()!!
                    firstCallback.b(exception)
                } else if (!secondCallbackSet || firstCallbackSet) {
                    throw IllegalStateException("One and only one callback is allowed.")
                } else {
                    val secondCallback = request.c()!!
                    secondCallback.b(exception)
                }
            }
            3 -> {
                val queue = target as androidx.lifecycle.g_2
                val runnable = argument as Runnable
                // offer returns false when the queue accepts no more elements, and the runnable is
                // then rejected with an exception instead of being dropped silently.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                // a() runs only after the runnable is in the queue.
                queue.a()
            }
            4 -> {
                val manager = target as com.facebook.b
                n_2.f(argument)
                manager.a()
            }
            5 -> {
                val applicationContext = target as Context
                val applicationId = argument as String
                val sdk = com.facebook.c_2.a
                // The whole install publish is skipped when c7.a_2.b(sdk) is true. Any Throwable
                // that escapes the inner catch is passed to c7.a_2.a together with sdk.
                if (!c7.a_2.b(sdk)) {
                    try {
                        try {
                            val identifiers = x6.a_2.a_3.a(applicationContext)
                            val preferences = applicationContext.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                0
                            )
                            // Example: applicationId "123" gives the key "123ping". A missing key
                            // reads as 0, which means no ping has been recorded.
                            val pingKey = applicationId + "ping"
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val publishParams: JSONObject
                            try {
                                publishParams = AppEventsLoggerUtility.a(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    com.facebook.appevents.d_2.a(applicationContext),
                                    com.facebook.c_2.e(applicationContext),
                                    applicationContext
                                )
                            } catch (e: JSONException) {
                                // The JSON failure is wrapped here and then caught by the
                                // enclosing Exception handler, so it ends the attempt without
                                // propagating.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            val installReferrer = com.facebook.appevents.e.a_2.d()
                            if (installReferrer != null) {
                                // The referrer field is added only when one is available.
                                publishParams.put("install_referrer", installReferrer)
                            }
                            // Example: applicationId "123" yields the path "123/activities".
                            val graphPath = String.format("%s/activities", applicationId)
                            val request = GraphRequest.c_2.h(null, graphPath, publishParams, null)
                            // The install is recorded only once, after a request without error
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = preferences.edit()
                                // Storing the current time makes the stored value nonzero, so
                                // later runs skip the request entirely.
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                x6.h_2.a_2.a(
                                    LoggingBehavior.APP_EVENTS,
                                    com.facebook.c_2.b_3,
                                    "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e2: Exception) {
                            // Publishing the install is best effort; failures are ignored
                        }
                    } catch (th: Throwable) {
                        c7.a_2.a(sdk, th)
                    }
                }
            }
            6 -> {
                val loader = target as FetchedAppSettingsManager.a_2
                loader.b()
            }
            7 -> {
                val lazySet = target as nb.n_2<*>
                val provider = argument as rc.b<*>
                var element: Any? = provider
                // Both branches run under the lazySet lock, so a switch of b from null cannot
                // interleave with an add. While b is null, the unresolved provider goes into a.
                // Once b exists, the provider's value is fetched and added to b instead.
                synchronized(lazySet) {
                    val values: MutableSet<Any?>
                    if (lazySet.b == null) {
                        values = lazySet.a as MutableSet<Any?>
                    } else {
                        values = lazySet.b as MutableSet<Any?>
                        element = provider.get()
                    }
                    values.add(element)
                }
            }
            else -> {
                // For each view, added keys become references in both c and d, and removed keys
                // are first passed to z0().n and then taken out of both sets. Each insertion or
                // removal result is assigned back to its field.
                val localStore = target as com.google.firebase.firestore.local.a_2
                val views = argument as List<lc.j_2>
                val iterator = views.iterator()
                while (iterator.hasNext()) {
                    val view = iterator.next()
                    val targetId = view.a
                    val references = localStore.h
                    val added = view.c
                    val addedIterator = added.iterator()
                    while (addedIterator.hasNext()) {
                        val reference = lc.c_2(targetId, addedIterator.next())

                        references.c = (references.c as com.google.firebase.database.collection.c_2<lc.c_2>).c(reference)
                        references.d = (references.d as com.google.firebase.database.collection.c_2<lc.c_2>).c(reference)
                    }
                    val removed = view.d
                    val removedIterator = removed.iterator()
                    while (removedIterator.hasNext()) {
                        val key = removedIterator.next()
                        localStore.a.z0().n(key)
                    }
                    // Removed keys are walked a second time, so every key reaches n before any of
                    // its references leave c and d.
                    val referenceIterator = removed.iterator()
                    while (referenceIterator.hasNext()) {
                        val key = referenceIterator.next()
                        val reference = lc.c_2(targetId, key)
                        references.c = (references.c as com.google.firebase.database.collection.c_2<lc.c_2>).e(reference)
                        references.d = (references.d as com.google.firebase.database.collection.c_2<lc.c_2>).e(reference)
                    }
                    // When view.b is false, the target's data is replaced by a copy whose fifth
                    // and sixth fields both equal oldData.e.
                    if (!view.b) {
                        val targetDataById = localStore.j
                        val oldData = targetDataById.get(targetId)
                        // The condition checked is that the target id is known in j, and the
                        // message names the target.
                        w0.c_2.j0(
                            oldData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )
                        val snapshotVersion = oldData.e
                        val newData = lc.p0_2(
                            oldData.a,
                            oldData.b,
                            oldData.c,
                            oldData.d,
                            snapshotVersion,
                            snapshotVersion,
                            oldData.g,
                            oldData.h
                        )
                        targetDataById.put(targetId, newData)
                        // The new data is passed to i.h only when a_2.c reports a change from
                        // oldData.
                        if (com.google.firebase.firestore.local.a_2.c(oldData, newData, null)) {
                            localStore.i.h(newData)
                        }
                    }
                }
            }
        }
    }
}
