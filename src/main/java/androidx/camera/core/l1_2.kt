/*
 * Callback object whose behavior depends on which interface method is called; only d() switches on
 * kind. a() records a loaded model file and fires a pending callback, b() may start a one-time
 * background job when two settings allow it, d() wires a future completer, and g() removes a keyed
 * entry under a lock.
 */
package androidx.camera.core

import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.appevents.ml.ModelManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class l1_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : CallbackToFutureAdapter.b<Any?>, o6.g_2.a_2, com.facebook.appevents.internal.i_2.a_2, n9.b {

    override fun a(file: File) {
        val slave = target as ModelManager.a_2
        val model = argument as com.facebook.appevents.ml.a_2?
        file.apply {
            // model and file are stored before h runs, so the callback sees both; if h is null
            // nothing more happens.
            slave.g = model
            slave.f = this
            slave.h?.run()
        }
    }

    override fun b() {
        val settings = target as com.facebook.internal.d_2?
        if (!c7.a_2.b(o6.b::class.java)) {
            try {
                val appId = argument as String
                var automaticLoggingEnabled = false
                // A null settings object counts as disabled, so nothing is started.
                val isEventDeactivationEnabled = settings != null && settings.g
                if (!c7.a_2.b(com.facebook.j_2::class.java)) {
                    try {
                        com.facebook.j_2.a.e()
                        automaticLoggingEnabled = com.facebook.j_2.h.a()
                    } catch (throwable: Throwable) {
                        c7.a_2.a(com.facebook.j_2::class.java, throwable)
                    }
                }
                // Both flags must be true; automaticLoggingEnabled stays false if reading it
                // threw, and that throwable goes to c7.a_2.a instead of propagating.
                if (isEventDeactivationEnabled && automaticLoggingEnabled) {
                    val manager = o6.b.a
                    if (!c7.a_2.b(manager)) {
                        try {
                            // Started at most once per process.
                            if (!o6.b.h) {
                                // The flag is set before execute, so a second call skips the job
                                // even if the first job has not run yet.
                                o6.b.h = true
                                com.facebook.c_2.c().execute(androidx.appcompat.widget.c1_2(appId, 5))
                            }
                        } catch (throwable: Throwable) {
                            c7.a_2.a(manager, throwable)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                c7.a_2.a(o6.b::class.java, throwable)
            }
        }
    }

    override fun d(completer: CallbackToFutureAdapter.a_2<Any?>?): Any? {
        when (kind) {
            0 -> {
                val statusRef = target as AtomicReference<Any?>
                val requestLogTag = argument as String?
                statusRef.set(completer)
                // The completer is kept in the reference, and the returned tag is the argument
                // plus "-status"; a null tag gives "null-status".
                return "${requestLogTag}-status"
            }

            else -> {
                val view = target as androidx.camera.view.e
                val surface = argument as Surface?
                s0_2.a("TextureViewImpl", "Surface set on Preview.")
                // The completer reaches view.h.a only wrapped in s.c_2 with code 1, together with
                // the surface and the executor from Q().
                view.h.a(surface, com.google.android.gms.internal.measurement.z0_2.Q(), s.c_2(completer, 1))
                return "provideSurface[request=${view.h} surface=$surface]"
            }
        }
    }

    override fun g(h: n9.h_2?): Any? {
        var text = target as xc.w_2
        var key = argument as String?
        synchronized(text) {
            text.b.remove(key)
            return h
        }
    }
}
