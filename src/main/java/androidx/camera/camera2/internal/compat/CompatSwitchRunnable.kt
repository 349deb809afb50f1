/*
 * Dispatches one deferred action per instance, chosen by the stored kind, after casting the stored
 * target and argument. The actions cover notifying a camera listener, forwarding a surface
 * request, a billing call under crash protection, registering a runnable with a stop-observer
 * fragment, logging and handing on stream messages, scheduling a stream callable, completing a
 * result source from a callable, and recording a gauge reading. Kind 9 and every value not listed
 * fall into the else branch.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.l0_2
import androidx.camera.core.y0_2
import androidx.fragment.app.FragmentManager
import callables.StreamCallable
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.iap.b
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.util.Timer
import executors.TaskExecutors
import gauges.TraceRecorder
import io.grpc.f0_2
import safety.CrashGuard
import scope.ActivityScope
import tasks.ResultSource
import tasks.TaskRunner
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class CompatSwitchRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val compatHelper = target as h_2.b
                compatHelper.javaClass
                throw NullPointerException()
            }

            1 -> {
                val action = target as u_2.a_2
                action.javaClass
                throw NullPointerException()
            }

            2 -> {
                val camera = target as androidx.camera.core.c_2
                val listener = argument as l0_2.a_2
                listener.a(camera)
            }

            3 -> {
                val streamListener = target as y0_2.d_2
                val request = argument as SurfaceRequest
                val defaults = y0_2.r
                streamListener.a(request)
            }

            4 -> {
                val clientVersion = target as InAppPurchaseUtils.BillingClientVersion
                val context = argument as Context
                val instance = b.a
                // If CrashGuard already reports this class as crashing, the call is skipped. Any
                // Throwable the call raises goes to handleThrowable instead of propagating.
                if (!CrashGuard.isCrashing(b::class.java)) {
                    try {
                        b.a.a(clientVersion, context.packageName)
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(b::class.java, th)
                    }
                }
            }

            5 -> {
                val activity = target as androidx.fragment.app.r_2
                val runnable = argument as Runnable
                // The fragment is looked up by tag. A new one is created when none is found or
                // when the existing one has y set.
                var taskObserver = ActivityScope.findFragment(activity.r().F("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment", ActivityScope.StopObserverFragment::class.java) as ActivityScope.StopObserverFragment?
                if (taskObserver == null || taskObserver.y) {
                    taskObserver = ActivityScope.StopObserverFragment()
                    val fragmentManagerImpl = activity.r()
                    val transaction = androidx.fragment.app.a_2(fragmentManagerImpl)
                    // The new fragment is added under the same tag used in the lookup, so the next
                    // call on this activity finds it instead of adding another.
                    transaction.d(0, taskObserver, "FirestoreOnStopObserverSupportFragment", 1)
                    transaction.h(true)
                    val fragmentManager: FragmentManager = activity.r()
                    fragmentManager.z(true)
                    fragmentManager.H()
                }
                val callbacks = taskObserver.callbacks
                // The runnable is added while holding the callbacks object's monitor, matching any
                // other code that synchronizes on it.
                synchronized(callbacks) {
                    callbacks.runnables.add(runnable)
                }
            }

            6 -> {
                val streamCallback = target as com.google.firebase.firestore.remote.a_2.c_2
                val obj = argument
                // The debug check skips formatting when logging is off. %x prints the identity
                // hash in hex, so 255 appears as "(ff)".
                val debugEnabled = Logger.c()
                val stream = streamCallback.`this$0`
                if (debugEnabled) {
                    Logger.a(stream.javaClass.simpleName, "(%x) Stream received: %s", Integer.valueOf(System.identityHashCode(stream)), obj)
                }
                stream.e(obj)
            }

            7 -> {
                val provider = target as com.google.firebase.firestore.remote.p_2
                val grpcTarget = argument as f0_2
                grpcTarget.b1()
                // The task returned by TaskRunner.call replaces whatever provider.a held before.
                provider.a = TaskRunner.call(TaskExecutors.executor, StreamCallable(provider, 1))
            }

            8 -> {
                val source = target as ResultSource
                val callable = argument as Callable<*>
                // Only Exception is caught. An Error propagates without ever completing the
                // source.
                try {
                    source.setResult(callable.call())
                } catch (e: Exception) {
                    source.setException(e)
                    // After the source is failed, the exception is also rethrown, wrapped, so the
                    // thread running this task sees the failure too.
                    throw RuntimeException(e)
                }
            }

            else -> {
                val traceRecorder = target as TraceRecorder
                val timer = argument as Timer
                val logger = TraceRecorder.logger
                val reading = traceRecorder.createReading(timer)
                // A null reading is skipped, so readings only ever gains non-null entries.
                if (reading != null) {
                    traceRecorder.readings.add(reading)
                }
            }
        }
    }
}
