/*
 * Runs one of many deferred actions as a Runnable, chosen by kind at construction, with target and
 * argument cast to the types that action needs. Each run() executes only the branch for its kind,
 * and any kind outside 0 to 11 falls to the player-listener branch. The object keeps no state of
 * its own, so repeat runs depend on the target's state, as in kind 8.
 */
package androidx.camera.camera2.internal

import android.app.job.JobParameters
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.firestore.util.Logger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class RunnableDispatcher(val target: Any, val kind: Int, val argument: Any) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.core.impl.j_2).b(argument as androidx.camera.core.impl.l_2)
            1 -> (target as androidx.camera.camera2.internal.compat.h_2.b).let {
                // The target is cast but never used; only argument reaches the call.
                androidx.camera.camera2.internal.compat.d_2.b(null, argument as CameraCaptureSession)
            }
            2 -> (target as androidx.camera.camera2.internal.compat.u_2.a_2).let { throw NullPointerException() }
            3 -> (target as DeferrableSurface).let { surface: DeferrableSurface ->
                val tag = argument as String
                try {
                    // surface.e.get() runs first, and only if it returns is the shared counter l
                    // decremented and passed with k's current value to f.
                    surface.e.get()
                    surface.f(DeferrableSurface.l.decrementAndGet(), DeferrableSurface.k.get(), "Surface terminated")
                } catch (e: Exception) {
                    // Any exception from either step logs the tag as the stack trace, then is
                    // rethrown inside IllegalArgumentException with c and b read under surface.a.
                    androidx.camera.core.s0_2.b(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$tag"
                    )

                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b
                            ), e
                        )
                    }
                }
            }
            4 -> (target as androidx.camera.view.e).let { implementation: androidx.camera.view.e ->
                val request: SurfaceRequest = argument as SurfaceRequest
                // h and g are cleared only when the finished request is still the current one by
                // identity, so an older request leaves them alone.
                if (implementation.h === request) {
                    implementation.h = null
                    implementation.g = null
                }
                // The listener is cleared whichever request finished, after its a() has been
                // called once.
                val listener = implementation.l
                if (listener != null) {
                    (listener as a0.g_2).a()
                    implementation.l = null
                }
            }
            5 -> (target as AccessTokenAppIdPair).let { accessTokenAppIdPair: AccessTokenAppIdPair ->
                val appEvents = argument as m6.l_2
                // Kinds 5 and 6 skip their work when c7.a_2.b is true for the class, and otherwise
                // pass any Throwable to c7.a_2.a.
                if (!c7.a_2.b(com.facebook.appevents.c_2::class.java)) {
                    try {
                        m6.e.a(accessTokenAppIdPair, appEvents)
                    } catch (e: Throwable) {
                        c7.a_2.a(com.facebook.appevents.c_2::class.java, e)
                    }
                }
            }
            6 -> (target as String).let { n: String ->
                val parameters = argument as Bundle
                if (!c7.a_2.b(o6.a_2::class.java)) {
                    try {
                        val context = com.facebook.c_2.a()
                        // target is the event name and the Bundle holds its parameters.
                        com.facebook.appevents.e(context, null).d(n, parameters)
                    } catch (e: Throwable) {
                        c7.a_2.a(o6.a_2::class.java, e)
                    }
                }
            }
            7 -> (target as JobInfoSchedulerService).let { o: JobInfoSchedulerService ->
                val j = argument as JobParameters
                // false is the reschedule flag of JobService.jobFinished, so the job is reported
                // done without asking for a retry.
                o.jobFinished(j, false)
            }
            8 -> (target as nb.p_2<Any?>).let { registrationDeferred: nb.p_2<Any?> ->

                if (registrationDeferred.b !== nb.p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                val components = argument as rc.b<Any?>
                val originalDeferred: rc.a_2.a_3<Any?>?

                synchronized(registrationDeferred) {
                    // a is swapped out and b swapped in under the lock, and the saved a is called
                    // after the lock is released.
                    originalDeferred = registrationDeferred.a
                    registrationDeferred.a = null
                    registrationDeferred.b = components
                }

                // Requires a to have been non-null before the swap; otherwise NullPointerException
                // is thrown after b has already been replaced.
                originalDeferred!!.l(components)
            }
            9 -> (target as com.google.firebase.firestore.remote.a_2.c_2).let { callback ->
                val headers = argument as io.grpc.i0_2
                // Header names are gathered only when Logger.c() is true.
                if (Logger.c()) {
                    val map = HashMap<String, String?>()
                    val keys: Set<String>
                    if (headers.b_3 == 0) {
                        keys = Collections.emptySet()
                    } else {
                        val names = HashSet<String>(headers.b_3)
                        for (i in 0 until headers.b_3) {
                            // Each of the b_3 names is built from the bytes of e(i) with high byte
                            // 0, so every byte becomes one char.
                            names.add(java.lang.String(headers.e(i), 0).toString())
                        }
                        keys = Collections.unmodifiableSet(names)
                    }
                    for (key in keys) {
                        // Keys are lowercased in the English locale only for the match against
                        // g_2.e; the original key is used for the lookup and the map.
                        if (com.google.firebase.firestore.remote.g_2.e.contains(key.lowercase(Locale.ENGLISH))) {
                            map[key] = headers.c(io.grpc.i0_2.b<String>(key, io.grpc.i0_2.d)) as String?
                        }
                    }
                    // Logs at most once per run, with the stream's identity hash in hex, and only
                    // when at least one header matched.
                    if (!map.isEmpty()) {
                        val stream = callback.`this$0`
                        Logger.a(
                            stream.javaClass.simpleName, "(%x) Stream received headers: %s",
                            System.identityHashCode(stream), map
                        )
                    }
                }
            }
            10 -> (target as com.google.firebase.firestore.remote.p_2).a(argument as io.grpc.f0_2)
            11 -> (target as oc.c_2).let { w: oc.c_2 ->
                val thisCallback = argument as Runnable

                // An exception from the task still propagates to this run()'s caller, after the
                // finally block.
                try {
                    thisCallback.run()
                } finally {
                    // Hand the permit back once the task has run.
                    w.c.release()
                }
            }
            else -> {
                (target as he.e).let { player: he.e ->
                    val quality = argument as PlayerConstants.PlaybackQuality
                    player.a.let {
                        // Every listener gets the new quality along with the same getInstance()
                        // value.
                        for (listener: ie.d_2 in it.getListeners()) {
                            listener.c(it.getInstance(), quality)
                        }
                    }
                }
            }
        }
    }
}
