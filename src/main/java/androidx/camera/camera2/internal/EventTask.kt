/*
 * Runs one of several callbacks, chosen by the kind given at construction, casting target and
 * argument to the types that kind expects. Kind 0 reports a use case as inactive to a camera, and
 * kind 1 detaches a closed capture session from its repository before notifying its listener.
 * Other kinds hand an image, results or a typeface to a callback, or forward an app event to the
 * on-device processing service. Kind 8 stamps a queue's time before running a task. Kind 7, like
 * any unlisted value, falls through to the ToOne branch.
 */
package androidx.camera.camera2.internal

import android.graphics.Typeface
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import io.objectbox.relation.ToOne
import java.util.Date
import java.util.Objects

class EventTask: Runnable {
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(target: Any?, kind: Int, argument: Any?) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val camera = target as Camera2CameraImpl
                val str = argument as String?
                val sb = StringBuilder()
                // Example: argument "preview" produces "Use case preview INACTIVE", and a null
                // argument produces "Use case null INACTIVE".
                sb.append("Use case ")
                sb.append(str)
                sb.append(" INACTIVE")
                camera.m(sb.toString(), null)
                // The message is logged first, then c.d is called with the use case id, and H runs
                // last.
                camera.c.d(str)
                camera.H()
            }
            1 -> {
                val session = target as l2
                val closedSession = argument as h2_2?
                val repository = session.b
                // The session leaves both c and d under the same repository.b lock, so other
                // holders of that lock never see it in only one of them.
                synchronized(repository.b) {
                    repository.c.remove(session)
                    repository.d.remove(session)
                }
                session.q(closedSession)
                // Throws NullPointerException when e is unset, before m can be called on it.
                Objects.requireNonNull(session.e)
                session.e.m(closedSession)
            }
            2 -> {
                target as androidx.camera.camera2.internal.compat.h_2.b
                throw NullPointerException()
            }
            3 -> {
                val request = target as androidx.camera.core.l0_2.i_2
                val image = argument as androidx.camera.core.p0_2?
                request.e.a(image)
            }
            4 -> {
                val request = target as s.k_2
                val results = argument as androidx.camera.core.l0_2.o_2
                // The !! throws NullPointerException when the request has no c() callback.
                val callback = request.c()!!
                callback.a(results)
            }
            5 -> {
                val callback = target as t1.f_2.e
                val typeface = argument as Typeface?
                callback.d(typeface)
            }
            6 -> {
                val applicationId = argument as String
                val appEvent = target as AppEvent

                // Two independent guards apply. The outer check and catch are keyed to the
                // on-device processing class, and the inner ones to RemoteServiceWrapper, so a
                // failure in the send is reported under RemoteServiceWrapper.
                if (!c7.a_2.b(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        val events = cb.b.F(appEvent);
                        if (!c7.a_2.b(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.a.b(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    applicationId, events
                                )
                            } catch (th: Throwable) {
                                c7.a_2.a(RemoteServiceWrapper::class.java, th)
                            }
                        }
                    } catch (th: Throwable) {
                        c7.a_2.a(com.facebook.appevents.ondeviceprocessing.a_2::class.java, th)
                    }
                }

            }
            8 -> {
                val queue = target as com.google.firebase.firestore.util.a_2
                val task = argument as Runnable
                // g is set to the current time in milliseconds just before the task starts, so it
                // marks when the latest task began.
                queue.g = Date().time
                task.run()
            }
            9 -> {
                val listener = target as od.f_2
                val update = argument as od.e?
                listener.a(update)
            }
            else -> {
                val toOne = target as ToOne<*>
                ToOne.a(toOne, argument)
            }
        }
    }

    /**
     * This constructor fixes kind 6 and stores the parameters in the opposite slots to the general
     * constructor: the id goes to argument and the event goes to target.
     */
    constructor(applicationId: String, event: AppEvent) {
        this.kind = 6;
        this.argument = applicationId;
        this.target = event;
    }
}
