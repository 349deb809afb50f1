/*
 * Runs whichever action matches the kind fixed at construction, so one object can serve as several
 * single-method callbacks. Each method casts target to the type its kind expects, and a mismatch
 * throws ClassCastException. For kind 1, apply moves a ProcessingCaptureSession into its started
 * state, then reapplies its stored config and flushes its queued requests. For any other kind,
 * apply reads a row from a cursor into the store. k evaluates a curve with a power segment and a
 * linear segment, and l registers a subscriber with a provider.
 */
package androidx.camera.camera2.internal

import android.database.Cursor
import android.util.Log
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.ArrayList
import java.util.Arrays

class CallbackAdapter2(val target: Any?, val kind: Int): CallbackToFutureAdapter.b<Any?>, l.a_2,
    androidx.compose.ui.graphics.colorspace.h_2, rc.a_2.a_3<nd.a_2>, oc.f_2, f9.b.g_2, f9.b.m_2 {

    override fun apply(o: Any?): Any? {
        when (this.kind) {
            1 -> {
                val session = target as ProcessingCaptureSession
                val captureSession = session.d
                val initialized = session.i == ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED
                // The condition handed over is whether the session is exactly SESSION_INITIALIZED,
                // and the message carries the current state for diagnosis.
                androidx.compose.animation.core.q0_2.j("Invalid state state:" + session.i, initialized)
                val surfaces: List<DeferrableSurface> = session.h.b()
                val processorSurfaces = ArrayList<androidx.camera.core.impl.c1_2>()
                for (surface in surfaces) {
                    androidx.compose.animation.core.q0_2.j(
                        "Surface must be SessionProcessorSurface",
                        surface is androidx.camera.core.impl.c1_2
                    )
                    // The cast throws ClassCastException for any surface that is not a c1_2, so
                    // the list holds only processor surfaces.
                    processorSurfaces.add(surface as androidx.camera.core.impl.c1_2)
                }
                // g must be built from the capture session and the surfaces before the state flips
                // to started, so later calls already find it set.
                session.g = a1_2(captureSession, processorSurfaces)
                session.a_5.g()
                session.i = ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED
                val sessionConfig: SessionConfig? = session.f
                if (sessionConfig != null) {
                    // A config stored on the session before it started is passed to f only now;
                    // when none was stored, this step is skipped.
                    session.f(sessionConfig)
                }
                // Requests queued before the session started are issued now
                if (session.j != null) {
                    // The queue is copied and the field cleared before d runs, so each pending
                    // request is handed over once. A null field means nothing was queued.
                    val pendingRequests = session.j!!.toList()
                    session.j = null
                    session.d(pendingRequests)
                }
                return null
            }
            else -> {
                val store = target as com.google.firebase.firestore.local.j_2
                val cursor = o as Cursor
                // The cursor must be positioned on a row whose column 0 holds an int and whose
                // column 1 holds a blob.
                return store.j(cursor.getInt(0), cursor.getBlob(1))
            }
        }
    }

    override fun d(completer: CallbackToFutureAdapter.a_2<Any?>): Any? {
        val listener = target as k0_2.e
        listener.a = completer
        // The returned string serves only as the completer's debug tag.
        return "waitFor3AResult"
    }

    override fun k(x: Double): Double {
        val function = target as androidx.compose.ui.graphics.colorspace.n_2
        if (x >= function.e) {
            // Example with a=2, b=1, c=0, f=0 and e=0.5: x=0.6 gives 0.6² = 0.36, while x=0.4
            // falls below e and gives 0.4·d + g.
            return Math.pow(function.b_3 * x + function.c, function.a) + function.f
        }
        return x * function.d + function.g
    }

    override fun l(provider: rc.b<nd.a_2>) {
        val subscriber = target as pb.d_2

        provider.get().a(subscriber)
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }
}
