/*
 * Adapts one untyped target to several callback interfaces. Each override casts target to the type
 * it needs, so on a given instance only the overrides matching the target's real type can run, and
 * the rest fail with ClassCastException. The overrides share no state beyond target. They open a
 * Room write transaction, queue an auto-exposure precapture request against a future's completer,
 * count down a latch, route a map marker click, or reschedule stored events.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.RoomDatabase
import camera2config.CaptureRequestConfig
import functions.Transform
import java.util.Collections
import java.util.concurrent.CountDownLatch
import mapmodel.MarkerKey
import maps.bridge.MapDelegate
import scheduling.EventRescheduler
import sqlite.SqlDatabase
import sync.LockGuard
import tasks.Task
import tasks.TaskListener
import transport.EventNode
import app.input.Preconditions

class CallbackAdapter(val target: Any) : CallbackToFutureAdapter.Resolver<Any>,
        androidx.camera.core.l0_2.j_2.b, Transform, LockGuard.GuardedBlock, TaskListener,
        MapDelegate.MarkerClickListener, MapDelegate.StyleDelegate {

    override fun apply(o: Any?): Any? {

        val roomDatabase = target as RoomDatabase
        val configuration = o as SqlDatabase?
        roomDatabase.a()
        val supportSQLiteDatabase: SqlDatabase = roomDatabase.d.openWritableDatabase()
        roomDatabase.e.e(supportSQLiteDatabase)
        // Under write-ahead logging a non-exclusive transaction lets readers continue during the
        // write; otherwise plain beginTransaction is used, and in both cases the transaction is
        // still open when null is returned.
        if (supportSQLiteDatabase.isWriteAheadLoggingEnabled()) {
            supportSQLiteDatabase.beginTransactionNonExclusive()
            return null
        } else {
            supportSQLiteDatabase.beginTransaction()
            return null
        }
    }

    override fun attachCompleter(
            completer: CallbackToFutureAdapter.Completer<Any>
    ): Any? {
        val camera2CameraControlImpl = target as k0_2.a_2
        val state = camera2CameraControlImpl.a.h
        // When state.b is false the completer fails at once and nothing is queued, yet
        // camera2CameraControlImpl.b.b is still set to true after either branch.
        if (!state.b) {
            completer.setException(OperationCanceledException("Camera is not active."))
        } else {
            val captureConfigBuilder = androidx.camera.core.impl.v_2.a_2()
            captureConfigBuilder.c = state.c
            captureConfigBuilder.e = true
            val configBuilder = androidx.camera.core.impl.s0_2.E()
            // The completer is handed to z1_2 and attached to the request, so this method never
            // completes the future itself on the active path.
            configBuilder.H(CaptureRequestConfig
                            .createCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                    1
            )
            captureConfigBuilder.c(
                    CaptureRequestConfig(
                            androidx.camera.core.impl.w0_2
                                    .D(
                                            configBuilder
                                    )
                    )
            )
            captureConfigBuilder.b(z1_2(completer))
            state.a.q(Collections.singletonList(captureConfigBuilder.d()))
        }
        camera2CameraControlImpl.b.b = true
        // CallbackToFutureAdapter uses the returned string as the future's debug tag.
        return "AePreCapture"
    }

    override fun onSignal(task: Task): Any? {
        val latch = target as CountDownLatch
        // Releases one count; a thread awaiting the latch proceeds once the count reaches zero.
        latch.countDown()
        return null
    }

    override fun onMarkerClick(marker: MarkerKey): Boolean {
        val markerNode = target as com.google.maps.android.compose.n_2
        val node = Preconditions.findMarkerNode(markerNode.e, marker)
        // Returns false when no node matches the marker or node.d is null, otherwise whatever
        // node.d returns for the marker, cast to Boolean.
        if (node != null) {
            val onClick = node.d
            if (onClick != null) {
                return onClick.invoke(marker) as Boolean
            }
        }

        return false
    }

    override fun dispatchAll(): Any? {
        val eventContainer = target as EventRescheduler
        val iterator = eventContainer.store.loadContexts().iterator()

        while (iterator.hasNext()) {
            // Every loaded context is scheduled on the calling thread with 1 as the second
            // argument, and an empty store schedules nothing.
            eventContainer.scheduler.schedule(iterator.next() as EventNode, 1)
        }

        return null
    }
}
