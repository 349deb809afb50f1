/*
 * Packs one deferred action into a Runnable. The constructor stores a target, an integer kind that
 * selects the action, and an optional argument. run() casts both objects to the types that kind
 * expects and performs the action on the calling thread. The actions are forwarding a capture
 * failure, logging a billing client version, registering a callback with an activity stop observer
 * fragment, handling a stream close, recording a trace reading and sending a config update to a
 * channel. Only the caller ties kind to the objects, so a mismatch fails with a ClassCastException
 * inside run() rather than at construction.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.content.Context
import androidx.camera.core.impl.CameraCaptureFailure
import capture.LambdaEventListener
import app.input.Preconditions
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.util.Timer
import crashguard.CrashGuard
import gauges.TraceRecorder
import io.grpc.Status
import kotlinx.coroutines.channels.ChannelsKt__ChannelsKt
import perflog.PerfLogger
import support.ActivityStopScope

/**
 * target and argument are untyped, and kind alone decides how run() reads them, so whoever builds
 * the runnable must set all three together.
 */
class DeferredActionRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        // Each branch casts target, and argument where it is used. A wrong pairing throws a
        // ClassCastException at this point instead of doing partial work.
        when (kind) {
            0 -> {
                val callback = target as androidx.camera.core.impl.j_2
                // The failure may be null and is passed through unchanged.
                val cameraCaptureFailure = argument as CameraCaptureFailure?
                callback.c(cameraCaptureFailure)
            }
            1 -> {
                target as androidx.camera.camera2.internal.compat.h_2.b
                throw NullPointerException()
            }
            2 -> {
                target as LambdaEventListener
                throw NullPointerException()
            }
            3 -> {
                val version = target as InAppPurchaseUtils.BillingClientVersion
                val context = argument as Context
                val instance = com.facebook.appevents.iap.b.a
                // When CrashGuard reports the class as crashing, the whole logging step is
                // skipped. Otherwise any Throwable from it goes to CrashGuard.handleThrowable
                // instead of escaping run().
                if (!CrashGuard.isCrashing(com.facebook.appevents.iap.b::class.java)) {
                    try {
                        val purchaseLogger = com.facebook.appevents.iap.b.a
                        // The log call receives the package name of the passed context together
                        // with the billing client version.
                        val packageName = context.packageName
                        purchaseLogger.a(version, packageName)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.iap.b::class.java, e)
                    }
                }
            }
            4 -> {
                val activity = target as Activity
                val runnable = argument as Runnable?
                val fragmentByTag = activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment")
                val cachedObserverFragment = ActivityStopScope.checkForExistingObserverFragment(
                    fragmentByTag,
                    "FirestoreOnStopObserverFragment",
                    ActivityStopScope.StopObserverFragment::class.java
                ) as ActivityStopScope.StopObserverFragment?

                val fragment: ActivityStopScope.StopObserverFragment
                // A fragment that is being removed cannot be reused, so a new one is added under
                // the same tag.
                if (cachedObserverFragment == null || cachedObserverFragment.isRemoving) {
                    fragment = ActivityStopScope.StopObserverFragment()
                    activity.fragmentManager.beginTransaction()
                        .add(fragment, "FirestoreOnStopObserverFragment")
                        .commitAllowingStateLoss()
                    // Running pending transactions immediately completes the add before the
                    // callback list is touched, so a later lookup with the same tag finds this
                    // fragment.
                    activity.fragmentManager.executePendingTransactions()
                } else {
                    fragment = cachedObserverFragment
                }

                val callbacks = fragment.callbacks
                // The callback list is changed only while holding its own lock. The runnable may
                // be null and is added as it is.
                synchronized(callbacks) {
                    callbacks.runnables.add(runnable)
                }
            }
            5 -> {
                val observer = target as com.google.firebase.firestore.remote.a_2.c_2
                val status = argument as Status
                // ok chooses between the two log calls, and only the call for a non-ok close
                // includes the status.
                val ok = status.e()
                val stream = observer.`this$0`
                if (ok) {
                    Logger.a(stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    Logger.d(
                        stream.javaClass.simpleName, "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream),
                        status
                    )
                }
                // The close is only handled for a stream whose d() returns true. Otherwise
                // checkState throws with this message before the state changes.
                Preconditions.checkState(stream.d(), "Can't handle server close on non-started stream!")
                // The stream moves to the Error state and carries the close status, whether or not
                // that status was ok.
                stream.a(Stream.State.Error, status)
            }
            6 -> {
                val recorder = target as TraceRecorder
                val timer = argument as Timer?
                val logger: PerfLogger = TraceRecorder.logger
                // collectReading can return null, and only non-null readings are appended to the
                // recorder's list.
                val reading = recorder.collectReading(timer)
                if (reading != null) {
                    recorder.readings.add(reading)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val channel = target as kotlinx.coroutines.channels.m_2<com.google.firebase.remoteconfig.b>
                // Any other kind, including negative values, lands here and hands the config
                // update, which may be null, to the channel helper.
                val configUpdate = argument as com.google.firebase.remoteconfig.b?
                ChannelsKt__ChannelsKt.a(channel, configUpdate)
            }
        }
    }
}
