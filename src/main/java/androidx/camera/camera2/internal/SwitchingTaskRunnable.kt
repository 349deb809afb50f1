/*
 * Dispatches one deferred action per instance. The constructor stores an untyped target, an
 * integer kind and an untyped argument, and run() casts target and argument to the types that kind
 * expects before acting on them. The kinds cover camera state handling, starting and stopping the
 * preview stream, fragment strict-mode penalties, thread priority and policy setup before a
 * wrapped command, Firestore credential changes, app-start trace logging and player state fan-out.
 * Each run reads only the three stored fields, so a kind whose casts do not match the stored
 * objects fails with ClassCastException.
 */
package androidx.camera.camera2.internal

import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import auth.UserHolder
import callbacks.CompleterCallback
import app.input.Preconditions
import com.google.android.gms.internal.measurement.z0_2
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.ApplicationProcessState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import futures.FutureChain
import futures.FutureUtils
import player.PlayerController
import preview.ResolverCompleter
import preview.StreamFinisher
import preview.StreamStarter
import tasks.ResultSource

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class SwitchingTaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {
    /**
     * The casts are unchecked. Kind 8 and every value not listed fall into the else branch, which
     * treats target as a PlayerController.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val camera2CameraImpl = target as Camera2CameraImpl
                val pending = argument as List<Nothing>
                val cameraControl = camera2CameraImpl.u
                // The finally block makes cameraControl.g() run whether E returns or throws, so it
                // follows every E call.
                try {
                    camera2CameraImpl.E(pending)
                } finally {
                    cameraControl.g()
                }
            }

            1 -> {
                val compatHolder = target as androidx.camera.camera2.internal.compat.p_2.a_2
                compatHolder.javaClass
                throw NullPointerException()
            }

            2 -> (target as CompleterCallback).setCompleter(argument as CallbackToFutureAdapter.a_2)
            3 -> {
                val holder = target as androidx.camera.core.impl.p0_2.a_2
                val result = argument as androidx.camera.core.impl.p0_2.b
                // Nothing happens unless holder.c reports true, so a result that arrives while the
                // flag is false is dropped and never reaches the stream listener.
                if (holder.c.get()) {
                    val error = result.b
                    // A null error field selects the value path, which reads the camera state. A
                    // non-null error selects the else branch, which cancels any pending stream
                    // future and reports IDLE.
                    val hasValue = error == null
                    val streamListener = holder.d
                    if (hasValue) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val controller = streamListener as androidx.camera.view.a_2
                        val state = result.a as CameraInternal.State
                        // Closing states always report IDLE. Only when f is set do they cancel the
                        // stored future with cancel(false), which does not interrupt it, and then
                        // clear both f and e.
                        if (state == CameraInternal.State.CLOSING || state == CameraInternal.State.CLOSED || state == CameraInternal.State.RELEASING || state == CameraInternal.State.RELEASED) {
                            controller.a(PreviewView.StreamState.IDLE)
                            if (controller.f) {
                                controller.f = false
                                val listenableFuture = controller.e
                                if (listenableFuture != null) {
                                    listenableFuture.cancel(false)
                                    controller.e = null
                                }
                            }
                        } else if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN || state == CameraInternal.State.PENDING_OPEN) && !controller.f) {
                            controller.a(PreviewView.StreamState.IDLE)
                            // The same list is handed to ResolverCompleter and later to
                            // StreamFinisher, so the finishing callback works on what the chain
                            // collected.
                            val arrayList = ArrayList<Any?>()
                            val cameraInternal = controller.a
                            // The chain starts from a callback-to-future adapter, continues
                            // asynchronously through StreamStarter and is then transformed. The
                            // future is kept in e so that the closing and error paths can cancel
                            // it later.
                            controller.e = FutureUtils.transform(FutureChain.from(CallbackToFutureAdapter.a(ResolverCompleter(controller, cameraInternal, arrayList))).transformAsync(StreamStarter(controller), z0_2.Q()), w2_2(controller, 3), z0_2.Q())
                            FutureUtils.addCallback(controller.e, StreamFinisher(controller, arrayList, cameraInternal), z0_2.Q())
                            // f is set only after e is assigned and the callback is attached, so a
                            // later close always finds the future to cancel.
                            controller.f = true
                        }
                    } else {
                        val controller2 = streamListener as androidx.camera.view.a_2
                        val listenableFuture2 = controller2.e
                        if (listenableFuture2 != null) {
                            listenableFuture2.cancel(false)
                            controller2.e = null
                        }
                        // The error path cancels the pending future before reporting IDLE, which
                        // is the opposite order to the closing-state path.
                        controller2.a(PreviewView.StreamState.IDLE)
                    }
                }
            }

            4 -> {
                val tag = target as String
                val violation = argument as Violation
                val strictModeManager = FragmentStrictMode.a
                // The violation is logged and then rethrown, so the thread running this task ends
                // with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }

            5 -> {
                val thread = target as com.google.firebase.concurrent.a_2
                val command = argument as Runnable
                // The priority in thread.e is applied to the current thread before the command
                // runs. When f is null, the thread's current StrictMode policy is left in place.
                Process.setThreadPriority(thread.e)
                val policy = thread.f
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }

            6 -> {
                val syncEngineHolder = target as com.google.firebase.firestore.core.g_2
                val userHolder = argument as UserHolder
                // checkState fails before anything is logged or changed if the sync engine is
                // missing.
                Preconditions.checkState(syncEngineHolder.g != null, "SyncEngine not yet initialized")
                Logger.a("FirestoreClient", "Credential changed. Current user: %s", userHolder.uid)
                val syncEngine = syncEngineHolder.g
                // The user is compared before it is overwritten, and only a real change runs the
                // cleanup below. An unchanged user still reaches the stream-restart check.
                val userChanged = !syncEngine.m.equals(userHolder)
                syncEngine.m = userHolder
                if (userChanged) {
                    // Pending-write waiters cannot survive a user switch.
                    val pendingWrites = syncEngine.k
                    val iterator = pendingWrites.entries.iterator()
                    while (iterator.hasNext()) {
                        for (source in (iterator.next() as Map.Entry<*, *>).value as List<ResultSource>) {
                            source.setException(FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED))
                        }
                    }
                    // The map is emptied after every waiter has been failed, so later waits start
                    // with no entries.
                    pendingWrites.clear()
                    val localStore = syncEngine.a_5
                    // c.i() is read before b(userHolder) and read again after both transactions.
                    // Both results are scanned below so that keys from the old user's batches and
                    // the new user's batches are included.
                    val previousBatches = localStore.c.i()
                    localStore.b(userHolder)
                    val indexStart = androidx.activity.k_2(localStore, 9)
                    val runner = localStore.a
                    runner.runTransaction(indexStart, "Start IndexManager")
                    runner.runTransaction(androidx.activity.l_2(localStore, 10), "Start MutationQueue")
                    val newBatches = localStore.c.i()
                    // Collect the keys touched by the batches of both the old and the new user.
                    var changedKeys = com.google.firebase.firestore.model.i_2.e
                    for (batches in listOf(previousBatches, newBatches)) {
                        for (batch in batches) {
                            for (mutation in batch.mutations) {
                                changedKeys = changedKeys.c(mutation.key)
                            }
                        }
                    }
                    syncEngine.h(localStore.f.b(changedKeys), null)
                }
                val remoteStore = syncEngine.b
                // Streams restart whenever remoteStore.f is true, whether or not the user changed.
                if (remoteStore.f) {
                    Logger.a("RemoteStore", "Restarting streams for new credential.")
                    remoteStore.d()
                }
            }

            7 -> (target as com.google.firebase.firestore.remote.p_2).a(argument as io.grpc.f0_2)
            9 -> {
                val appStartTrace = target as AppStartTrace
                val builder = argument as com.google.firebase.perf.v1.i_2.b
                val timer: Timer = AppStartTrace.X
                val message = builder.n() as com.google.firebase.perf.v1.i_2
                // The process state passed with the built message is fixed to
                // FOREGROUND_BACKGROUND rather than read from the app.
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                appStartTrace.d.c(message, state)
            }

            else -> {
                val controller3 = target as PlayerController
                val state2 = argument as PlayerState
                val youTubePlayer = controller3.host
                // Every registered listener receives the same state in iteration order, with
                // host.instance as the player argument.
                val it = youTubePlayer.listeners.iterator()
                while (it.hasNext()) {
                    it.next().onStateChange(youTubePlayer.instance, state2)
                }
            }
        }
    }
}
