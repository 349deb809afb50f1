/*
 * Runs one of several unrelated actions chosen by kind, casting the three constructor values to
 * the types that action needs. Kind 1 sends an install event at most once per application id and
 * records the send time in shared preferences. Kind 2 calls a callable and passes the returned
 * task to a completion source. Kinds 3 and 4 pass a performance session or a network metric on to
 * the performance library. Any other kind reports an error to a callback.
 */
package androidx.room

import a0.CompletionForwarder
import android.content.Context
import android.content.SharedPreferences
import c7.CrashShieldHandler
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.firebase.crashlytics.internal.common.q0_2
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import id.MetricTransport
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import n9.Task
import n9.TaskCompletionSource
import y2.SqliteQuery

/**
 * kind selects the branch in run, and any value outside 0 to 4 falls through to the last branch,
 * so first, second and third must match the types that branch expects.
 */
class ActionRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = first as n_2
                val session = second as SqliteQuery
                val state = third as o_2

                session.getSql()
                throw NullPointerException()
            }
            1 -> {
                val context = first as Context
                val prefName = second as String
                val applicationId = third as String
                val manager = com.facebook.appevents.ondeviceprocessing.a_2.a
                // The whole ping is skipped while the crash shield marks this class as crashing,
                // and any throwable raised below is passed to the shield instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val prefs: SharedPreferences =
                            context.getSharedPreferences(prefName, 0)
                        // Example: application id "X" gives the key "XpingForOnDevice", so each id
                        // keeps its own timestamp.
                        val key = applicationId + "pingForOnDevice"
                        // A missing key reads as 0, which is treated the same as never having
                        // pinged.
                        val lastPingTime = prefs.getLong(key, 0L)
                        // Send the install event only once per application id.
                        if (lastPingTime == 0L) {
                            val wrapper = RemoteServiceWrapper.a
                            if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                                try {
                                    RemoteServiceWrapper.a.b(
                                        RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL,
                                        applicationId,
                                        emptyList()
                                    )
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(RemoteServiceWrapper::class.java, e)
                                }
                            }
                            // The timestamp is written even when the send threw or was skipped by
                            // the shield, so later runs see a nonzero value and do not send again.
                            val editor = prefs.edit()
                            editor.putLong(key, System.currentTimeMillis())
                            // apply writes in the background, so run returns without waiting for
                            // the write to reach disk.
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(com.facebook.appevents.ondeviceprocessing.a_2::class.java, e)
                    }
                }
            }
            2 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val completionSource = third as TaskCompletionSource<*>
                val executorService = q0_2.a
                try {
                    // The callable runs on the thread that calls run, and its result is cast to
                    // Task without a check.
                    val task = callable.call() as Task<Any>
                    // The completion source is wrapped in a CompletionForwarder and handed,
                    // together with the executor, to the returned task.
                    task.f(executor, CompletionForwarder(completionSource))
                } catch (e: Exception) {
                    // An exception from the callable, including a failed cast of its result, goes
                    // to the completion source instead of escaping run.
                    completionSource.a(e)
                }
            }
            3 -> {
                SessionManager.b(
                    first as SessionManager,
                    second as Context,
                    third as PerfSession
                )
            }
            4 -> {
                val trace = first as MetricTransport
                val metric = second as NetworkRequestMetric
                val state = third as ApplicationProcessState

                // A new event is built and given the network metric before it is dispatched
                // together with the process state.
                val event = com.google.firebase.perf.v1.g_2.N()
                event.r()
                com.google.firebase.perf.v1.g_2.K(event.d, metric)
                trace.dispatch(event, state)
            }
            else -> {
                val callbackRunnable = first as retrofit2.h_2.a_2.a
                val callback = second as retrofit2.d_2
                val error = third as Throwable
                // The callback receives the outer instance held by the runnable and the error.
                callback.a(callbackRunnable.`this$0`, error)
            }
        }
    }
}
