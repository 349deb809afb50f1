/*
 * Runs one of thirteen unrelated deferred actions chosen by an integer kind. The constructor
 * stores a target, the kind and an optional argument, and run() casts them to the types that
 * branch expects. The actions include releasing a surface and its texture, handing a completer to
 * a callback, post-processing a captured image and showing the soft keyboard. Others schedule
 * profile installer work, queue an app event, track an input view, drop a query listener, reset a
 * channel after a connectivity timer and send a player error to listeners. Only the caller ties
 * kind to the objects, so a mismatch surfaces as a ClassCastException inside run().
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.profileinstaller.ProfileInstallerInitializer
import app.input.Preconditions
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.util.Logger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import crashguard.CrashGuard
import eventstore.PendingEventCollection
import futures.CompleterCallback
import inputwatch.InputViewTracker
import io.grpc.Status
import player.PlayerController
import support.QueryTarget
import tasks.TargetTask
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

class MixedTaskRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as q_2
                val listener = argument as androidx.camera.core.impl.j_2?
                val x = holder.x
                // The same listener is removed from both collections held by x.
                x.a.remove(listener)
                x.b.remove(listener)
            }
            1 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // Both the surface and its texture are released here, so neither may be used once
                // this has run.
                surface.release()
                surfaceTexture.release()
            }
            2 -> {
                val completerCallback = target as CompleterCallback
                val completer = argument as CallbackToFutureAdapter.Completer<*>?

                completerCallback.setCompleter(completer)
            }
            3 -> {
                val imageReaderProxy = target as androidx.camera.core.y_2
                val image = argument as androidx.camera.core.p0_2

                // The closed flag is read under lock h so that a concurrent close is seen
                // consistently. The processing below runs outside the lock.
                val closed = synchronized(imageReaderProxy.h) {
                    imageReaderProxy.i
                }

                if (!closed) {
                    // The result size takes image.b() as width and image.a() as height.
                    val sizeResults = Size(image.b(), image.a())
                    // The tag and id come from the first entry of g's bundle. g must be non-null
                    // here, or the !! throws.
                    val tag = imageReaderProxy.g!!.b().b().iterator().next() as String?
                    val id = imageReaderProxy.g!!.b().a(tag) as Int
                    val imageProxy = androidx.camera.core.h1_2(image, sizeResults, imageReaderProxy.g)
                    // g is cleared once it is wrapped into the image proxy, so one image consumes
                    // it.
                    imageReaderProxy.g = null

                    val imageProxyBundle = androidx.camera.core.i1_2(Collections.singletonList(id), tag)
                    imageProxyBundle.c(imageProxy)

                    // A post-processing failure is logged and swallowed, so the flag reset and e()
                    // below still run.
                    try {
                        imageReaderProxy.b.d(imageProxyBundle)
                    } catch (e: Exception) {
                        androidx.camera.core.s0_2.b("CaptureProcessorPipeline", "Post processing image failed! " + e.message)
                    }
                }

                synchronized(imageReaderProxy.h) {
                    // j is reset under the same lock whether the image was processed or skipped
                    // because the proxy was closed.
                    imageReaderProxy.j = false
                }

                imageReaderProxy.e()
            }
            4 -> {
                val frameListener = target as androidx.camera.core.u0_2
                val callback = argument as androidx.camera.core.impl.l0_2.a_2

                callback.a(frameListener)
            }
            5 -> {
                n_2.f(target)
                throw NullPointerException()
            }
            6 -> {
                val inputMethodManager = target as InputMethodManager
                val inputService = argument as androidx.compose.ui.text.input.m_2
                // The keyboard is requested for the view held by the input service, with no show
                // flags.
                inputMethodManager.showSoftInput(inputService.a, 0)
            }
            7 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = argument as Context?

                val mainHandler: Handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999 and the post delay
                // falls between 5000 and 5999 ms. For example, a draw of 250 posts the task after
                // 5250 ms.
                val randomDelayMs: Int = Random().nextInt(Math.max(1000, 1))
                val mainThreadWorkerTask = androidx.camera.core.q1_2(context, 1)
                mainHandler.postDelayed(mainThreadWorkerTask, (randomDelayMs + 5000).toLong())
            }
            8 -> {
                val accessTokenAppeventPair = target as AccessTokenAppIdPair
                val appEvent = argument as AppEvent

                val tag = com.facebook.appevents.c_2.a
                // The event step runs only while CrashGuard does not report the class as crashing.
                // Any Throwable is passed to handleThrowable.
                if (!CrashGuard.isCrashing(com.facebook.appevents.c_2::class.java)) {
                    try {
                        val collection: PendingEventCollection = com.facebook.appevents.c_2.c
                        // The event is added while holding the collection's lock. If eventsFor
                        // returns null for this pair, the event is dropped.
                        synchronized(collection) {
                            val state = collection.eventsFor(accessTokenAppeventPair)
                            state?.addEvent(appEvent)
                        }
                        val loggerTag = com.facebook.appevents.e.c
                        // An immediate EVENT_THRESHOLD flush happens only when flush behaviour is
                        // not EXPLICIT_ONLY and the pending count exceeds b_3. For example, with a
                        // threshold of 100, the 101st pending event triggers the flush.
                        if (com.facebook.appevents.e.a_2.c() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            com.facebook.appevents.c_2.c.eventCount() > com.facebook.appevents.c_2.b_3
                        ) {
                            com.facebook.appevents.c_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.c_2.e_3 == null) {
                            com.facebook.appevents.c_2.e_3 = com.facebook.appevents.c_2.d.schedule(
                                com.facebook.appevents.c_2.f,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.c_2::class.java, e)
                    }
                }
            }
            9 -> {
                val view = target as View
                val tracker = argument as InputViewTracker
                val observers = InputViewTracker.observers
                if (!CrashGuard.isCrashing(InputViewTracker::class.java)) {
                    try {
                        // Only EditText views are tracked, and any other view is ignored.
                        if (view is EditText) {
                            tracker.trackView(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(InputViewTracker::class.java, e)
                    }
                }
            }
            10 -> {
                val holder = target as com.google.firebase.firestore.core.g_2
                val listener = argument as com.google.firebase.firestore.core.n_2
                val eventManager = holder.h
                val query: Query = listener.a
                val queries = eventManager.b
                // If the listener's query is unknown, empty stays false and nothing further is
                // torn down.
                val queryInfo = queries[query] as com.google.firebase.firestore.core.f_2.b?
                val empty: Boolean
                if (queryInfo != null) {
                    val listeners = queryInfo.a
                    listeners.remove(listener)
                    empty = listeners.isEmpty()
                } else {
                    empty = false
                }
                // Once the last listener for a query is gone, the query is dropped from the event
                // manager and the sync engine stops listening to it.
                if (empty) {
                    queries.remove(query)
                    val syncEngine = eventManager.a
                    syncEngine.g("stopListening")
                    val targets = syncEngine.c
                    val queryTarget = targets[query] as QueryTarget?
                    Preconditions.checkState(queryTarget != null, "Trying to stop listening to a query not found")
                    targets.remove(query)
                    val targetId = queryTarget!!.targetId
                    @Suppress("UNCHECKED_CAST")
                    val list = syncEngine.d[targetId] as MutableList<Any?>
                    // Several queries can share one target id, so the target is released only when
                    // its query list becomes empty.
                    list.remove(query)
                    if (list.isEmpty()) {
                        val localStore = syncEngine.a_5
                        val releaseTask = TargetTask(localStore, targetId, 1)
                        // The release task is queued on the local store before the two further
                        // calls that receive the target id.
                        localStore.a.T0(releaseTask, "Release target")
                        syncEngine.b.j(targetId)
                        syncEngine.l(targetId, Status.e)
                    }
                }
            }
            11 -> {
                val connection = target as com.google.firebase.firestore.remote.p_2
                val channel = argument as io.grpc.f0_2?
                Logger.a("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.")
                // A connectivity timer that is still held has a() called on it and the field is
                // cleared, so a later reset finds no timer.
                if (connection.d != null) {
                    Logger.a(
                        "GrpcCallProvider",
                        "Clearing the connectivityAttemptTimer"
                    )
                    connection.d!!.a()
                    connection.d = null
                }
                // The channel reset itself is passed to connection.b.c, wrapped together with the
                // connection and the channel.
                connection.b.c(
                    androidx.camera.camera2.internal.compat.i_2(connection, 7, channel)
                )
            }
            else -> {
                val playerController = target as PlayerController
                val playerError = argument as PlayerConstants.PlayerError
                val bridge = playerController.bridge
                // Each registered listener receives the error along with the bridge's player
                // instance, in iteration order.
                for (listener in bridge.listeners) {
                    listener.onError(bridge.instance, playerError)
                }
            }
        }
    }
}
