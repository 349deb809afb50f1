/*
 * Runnable that picks one unrelated action by kind, casting target and, where used, argument to
 * the type that branch expects. Kind is fixed at construction, so a target of the wrong type
 * raises ClassCastException only when run executes.
 */
package androidx.camera.core

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import io.grpc.f0_2
import java.util.ArrayList

class b0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val task = target as g1_2
                // completion may be null; task.c() always runs first, and completion's c() runs
                // only when one was given.
                val completion = argument as g1_2?
                task.c()
                completion?.c()
            }

            1 -> {
                androidx.camera.camera2.internal.n_2.f(target)
                throw NullPointerException()
            }

            2 -> {
                val view = target as androidx.camera.view.d_2
                val request = argument as SurfaceRequest
                val providerCompleter = view.f
                providerCompleter.a()
                // a() runs on the completer before the new request, its size and a cleared d are
                // stored on it.
                providerCompleter.b = request
                val size = request.b
                providerCompleter.a = size
                providerCompleter.d = false
                // When b() returns false, the holder is given the request's width and height, and
                // the log line says a new Surface is awaited.
                if (!providerCompleter.b()) {
                    s0_2.a("SurfaceViewImpl", "Wait for new Surface creation.")
                    providerCompleter.`this$0`.e.holder.setFixedSize(
                        size.width,
                        size.height
                    )
                }
            }

            3 -> {
                val transition = target as androidx.fragment.app.g_2.c_2
                val operation = argument as SpecialEffectsController.Operation
                transition.a()
                // The completion message is logged only when M(2) returns true; a() runs either
                // way.
                if (FragmentManager.M(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $operation has completed"
                    )
                }
            }

            4 -> {
                target as androidx.room.n_2
                ArrayList<Any>(0)
                throw NullPointerException()
            }

            else -> {
                val remote = target as com.google.firebase.firestore.remote.p_2
                val stream = argument as f0_2?
                val executor = remote.b
                // The wrapper built with code 10 carries remote and the possibly null stream, and
                // is handed to the c method of remote.b.
                androidx.camera.camera2.internal.p_2(remote, 10, stream).also { executor.c(it) }
            }
        }
    }
}
