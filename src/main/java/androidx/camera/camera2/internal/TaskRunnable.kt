/*
 * Runs one of fourteen deferred actions selected by an integer kind, using a target and an
 * optional argument that are stored at construction and cast inside run(). The actions include
 * camera callbacks, picture processing with results posted to another executor, fragment operation
 * cleanup, a repeating indexing timer and completing a future from a Callable. Others force a
 * report upload and release a latch, release an executor permit, record CPU trace readings,
 * dispatch events, report Bluetooth errors and send a video id to listeners. A kind paired with
 * the wrong objects fails with a ClassCastException when run() executes.
 */
package androidx.camera.camera2.internal

import android.database.SQLException
import android.util.Log
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.`z0_2$b`
import androidx.fragment.app.SpecialEffectsController
import capture.PictureCallback
import capture.PictureProcessor
import codeless.IndexingScheduler
import com.google.android.datatransport.Priority
import com.google.firebase.concurrent.`i_2$a`
import com.google.firebase.concurrent.i_2
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.protobuf.ByteString
import crashguard.CrashGuard
import events.Event
import events.EventDispatcher
import executors.LimitedExecutor
import gauges.CpuTraceRecorder
import logging.LogTags
import perflog.PerfLogger
import player.PlayerController
import printer.BluetoothConnection
import reports.ReportSender
import runtime.DeliveryContext
import runtime.DeliveryRuntime
import runtime.TransportHandle
import surface.SurfaceRequestListener
import transport.EventTransport
import java.io.IOException
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as l2
                val item = argument as h2_2?
                Objects.requireNonNull(owner.e)
                owner.e.q(item)
            }
            1 -> {
                val inner = target as `z0_2$b`
                val listener = argument as androidx.camera.core.impl.l0_2.a_2
                listener.a(inner.`this$0`)
            }
            2 -> {
                val listener = target as SurfaceRequest.d_2
                val frameListener = argument as SurfaceRequest.c_2?
                (listener as SurfaceRequestListener).a(frameListener)
            }
            3 -> {
                val processor = target as PictureProcessor
                val request = argument as PictureProcessor.Input
                // The callback is read once up front, so the success path and both failure paths
                // post to the same callback.
                val callback: PictureCallback = request.callback()

                try {
                    Objects.requireNonNull(request.callback())
                    val image = processor.process(request)
                    // Both results and failures are handed to the executor from t0() rather than
                    // delivered on this thread. On success, the processed image is wrapped for the
                    // callback.
                    com.google.android.gms.internal.measurement.z0_2.t0().execute(
                        w_2(callback, 4, image)
                    )
                } catch (exc: ImageCaptureException) {
                    com.google.android.gms.internal.measurement.z0_2.t0().execute(
                        y_2(callback, 4, exc)
                    )
                } catch (exc: RuntimeException) {
                    // Any other runtime failure is wrapped in an ImageCaptureException, so the
                    // callback only ever sees that exception type.
                    val failure = ImageCaptureException(0, "Processing failed.", exc)
                    com.google.android.gms.internal.measurement.z0_2.t0().execute(
                        y_2(callback, 4, failure)
                    )
                }
            }
            4 -> {
                val specialEffectsController = target as SpecialEffectsController
                val operation = argument as SpecialEffectsController.a_2
                // The operation is removed from both of the controller's lists, b_3 and c.
                specialEffectsController.b_3.remove(operation)
                specialEffectsController.c.remove(operation)
            }
            5 -> {
                val scheduler = target as IndexingScheduler
                val timerTask = argument as TimerTask
                val tag = IndexingScheduler.TAG
                if (!CrashGuard.isCrashing(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // Any previous timer is cancelled and the last indexed data is cleared
                            // before a new timer replaces it, so the scheduler holds a single
                            // timer.
                            scheduler.indexingTimer?.cancel()
                            scheduler.lastIndexedData = null
                            val timer = Timer()
                            // The task starts immediately and repeats every 1000 ms. A scheduling
                            // Exception is only logged, and the outer catch passes any other
                            // Throwable to CrashGuard.
                            timer.scheduleAtFixedRate(timerTask, 0, 1000)
                            scheduler.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(tag, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(IndexingScheduler::class.java, e)
                    }
                }
            }
            6 -> {
                val callable = target as Callable<*>
                val completion = argument as i_2.b
                try {
                    // The callable's value goes to t on the outer object, and an Exception thrown
                    // inside the try goes to u.
                    val result = callable.call()
                    (completion as `i_2$a`).`this$0`.t(result)
                } catch (e: Exception) {
                    (completion as `i_2$a`).`this$0`.u(e)
                }
            }
            7 -> {
                val sender = target as ReportSender
                val countdownLatch = argument as CountDownLatch

                try {
                    val transport: EventTransport<CrashlyticsReport> = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportHandle is uploaded, at the highest priority. Any other
                    // transport is logged as a warning, and only when level 5 (Log.WARN) is
                    // enabled for the tag.
                    if (transport is TransportHandle) {
                        val context: DeliveryContext = transport.context.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = LogTags.getTag("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // Ignored: the latch is released either way.
                }
                // The latch is counted down after the upload, the warning or a caught
                // SQLException, so a thread waiting on it is released in each of those cases.
                countdownLatch.countDown()
            }
            8 -> {
                val localStore = target as com.google.firebase.firestore.local.a_2
                val byteString = argument as ByteString?
                localStore.c.b(byteString)
            }
            9 -> {
                val executor = target as LimitedExecutor
                val runnable = argument as Runnable
                // The permit is released only after the runnable returns or throws, so it stays held
                // for the whole run.
                try {
                    runnable.run()
                } finally {
                    executor.permits.release()
                }
            }
            10 -> {
                val recorder = target as CpuTraceRecorder
                val timer = argument as com.google.firebase.perf.util.Timer?
                val logger: PerfLogger = CpuTraceRecorder.logger
                // collectReading can return null, and only non-null readings are appended to the
                // recorder's list.
                val reading = recorder.collectReading(timer)
                if (reading != null) {
                    recorder.readings.add(reading)
                }
            }
            11 -> {
                val dispatcher = target as EventDispatcher
                val event = argument as Event?
                dispatcher.dispatch(event)
            }
            12 -> {
                val connectThread = target as BluetoothConnection.ConnectThread
                val e: Throwable = argument as IOException
                // errorCallback must be set on the outer connection, or the !! throws. Only the
                // exception's message, which may be null, is passed on.
                connectThread.outer.errorCallback!!.onError(e.message)
            }
            else -> {
                val playerController = target as PlayerController
                val videoId = argument as String

                val bridge = playerController.bridge
                // Each registered listener receives the video id along with the bridge's player
                // instance.
                for (listener in bridge.listeners) {
                    listener.onVideoId(bridge.instance, videoId)
                }
            }
        }
    }
}
