/*
 * Serves as several single-method callbacks from one object, with the kind set at construction
 * choosing the target type each method casts to. The image-available handler keeps only frames
 * whose capture metadata shows settled focus, exposure and white balance, and it closes the rest.
 * The completer handlers store the completer on their target and return a debug tag. The remaining
 * methods forward a task outcome to a completion source, copy two settings into a lock-guarded
 * state, or start cleanup on an event store or a database.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.RoomDatabase
import java.util.Objects

class MultiCallbackHandler(val target: Any?, val kind: Int): androidx.camera.core.impl.l0_2.a_2,
    CallbackToFutureAdapter.b<Any?>, androidx.camera.core.l0_2.j_2.c_2, l.a_2, h8.a_2.a_3, n9.b<Any?>,
    f9.b.j_2, f9.b.t_2, n9.d_2<Any?, Any?> {

    override fun a(reader: androidx.camera.core.impl.l0_2) {
        var metadata: androidx.camera.core.impl.l_2? = null
        when (kind) {
            0 -> {
                val zslControl = target as y2_2
                try {
                    // When reader.d() returns null, no frame is handled.
                    val image = reader.d()
                    if (image != null) {
                        val ringBuffer = zslControl.c
                        val info = image.u0()
                        if (info is u.c_2) {
                            // Metadata is taken only from image info of type u.c_2.
                            metadata = info.a
                        }

                        // Only frames with settled focus, exposure and white balance are kept
                        if ((metadata!!.h() === AfState.LOCKED_FOCUSED || metadata.h() === AfState.PASSIVE_FOCUSED) && metadata.f() === AeState.CONVERGED && metadata.c() === AwbState.CONVERGED) {
                            ringBuffer.a(image)
                        } else {
                            // Frames that are not kept are closed here, because nothing else holds
                            // them.
                            image.close()
                        }
                    }

                } catch (e: IllegalStateException) {
                    // The failure is only logged, so one failed acquisition does not stop later
                    // callbacks.
                    androidx.camera.core.s0_2.b("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message);
                }
            }
            else -> {
                target as s.b
                Objects.requireNonNull(reader.h())
                w0.c_2.t()
                throw NullPointerException()
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when(kind) {
            // Kind 3 reports STREAMING to the observer, and every other kind calls k on the
            // database. Both paths return null.
            3 -> {
                val streamStateObserver = target as androidx.camera.view.a_2
                streamStateObserver.a(PreviewView.StreamState.STREAMING)
            }
            else -> {
                val database = target as RoomDatabase
                database.k()
            }
        }

        return null
    }

    override fun d(completer: CallbackToFutureAdapter.a_2<Any?>): Any? {
        when (this.kind) {
            0 -> {
                val pipeline = target as q.q_2
                // The completer is kept on the pipeline so the pipeline can complete the future
                // later. The tag embeds the pipeline's string form.
                pipeline.d = completer
                return "WaitForRepeatingRequestStart[$pipeline]"
            }
            else -> {
                val imageReader = target as androidx.camera.core.z0_2
                // The completer is stored under the reader's a lock, so code holding that lock
                // sees either no completer or this one.
                synchronized(imageReader.a) {
                    imageReader.k = completer
                    return "ProcessingImageReader-close"
                }
            }
        }
    }

    override fun b(task: n9.h_2<Any?>) {
        when (this.kind) {
            0 -> {
                val owner = target as y4.h_2
                // Kind 0 hands the task to owner.c.h, and any other kind ignores the task and
                // passes null to holder.b.d.
                owner.c.h(task)
            }
            else -> {
                val holder = target as xc.j0_2.a_2
                holder.b.d(null)
            }
        }
    }

    override fun c(settings: androidx.camera.core.l0_2.i_2) {
        val state = target as u.k_2
        val firstValue = settings.b
        // c and d are written in two separate acquisitions of state.b, each guarded on its own.
        synchronized(state.b) {
            state.c = firstValue
        }

        val secondValue = settings.a
        synchronized(state.b) {
            state.d = secondValue
        }
    }

    override fun m(): Any? {
        val eventStore = target as g8.d_2
        return eventStore.cleanUp()
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(task: n9.h_2<Any?>): Any? {
        val completionSource = target as n9.i_2<Any?>
        // When task.m() is true, its i() value is passed to d. Otherwise a non-null h() is passed
        // to c. When neither holds, the completion source is left untouched.
        if (task.m()) {
            completionSource.d(task.i())
        } else if (task.h() != null) {
            completionSource.c(task.h())
        }
        return null
    }
}
