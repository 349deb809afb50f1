/*
 * Adapts one stored target to several callback interfaces at once. Each override casts target to
 * the type that callback needs, and the two methods with more than one role branch on kind. The
 * pair of target and kind given at construction therefore decides which callbacks may be called,
 * and an override whose cast does not match the stored target throws ClassCastException. Nothing
 * is kept here beyond those two values: results are written into fields of the target or returned
 * to the caller.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import android.util.Log
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import co.ceryle.segmentedbutton.SegmentedButtonGroup
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * kind is read only by attachCompleter (0, 2, anything else) and g (7, anything else); every other
 * override ignores it.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, androidx.compose.ui.graphics.colorspace.h_2,
    CancellationSignal.OnCancelListener, rc.a_2.a_3<Any?>, n9.b, n9.e<Any?, Any?>,
    SegmentedButtonGroup.d_2 {

    /**
     * Calls the target as a one-argument function with true for any exception; the exception
     * itself is never read.
     */
    override fun b(e: Exception) = (target as (Boolean) -> Unit)(true)

    /**
     * Returns a label for the future, while the completer is either stored on the target or passed
     * on to work the target runs later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            0 -> {
                val session: CaptureSession = target as CaptureSession
                // The null test and the assignment both run under the session's lock, so they see
                // the same value of n.
                synchronized(session.a) {
                    androidx.compose.animation.core.q0_2.r("Release completer expected to be null", session.n == null)
                    session.n = completer

                    return "Release[session=$session]"
                }
            }
            2 -> {
                val control = target as r.d_2

                // control.d only schedules the m_2 task, so this method returns its label before
                // the completer is used.
                control.d.execute(m_2(control, 2, completer))
                return "clearCaptureRequestOptions"
            }
            else -> {
                (target as z.d_2).a = completer
                // Any kind other than 0 and 2 lands here, including kinds meant for other
                // overrides.
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    @Throws(IOException::class)
    override fun g(task: n9.h_2<Any?>): Any? {
        when (kind) {
            7 -> {
                val source = target as n9.i_2<Any?>
                when {
                    // task.m() is checked first; when it holds, task.i() goes to source.d and
                    // task.h() is not read, and when neither test passes nothing is forwarded.
                    task.m() -> source.d(task.i())
                    task.h() != null -> source.c(task.h())
                }
                return null
            }
            else -> {
                (target as xc.p_2).let { _ ->
                    val bundle = task.j() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                    // registration_id takes precedence over unregistered: a bundle holding both
                    // returns the registration_id value.
                    val token = bundle.getString("registration_id")
                            ?: bundle.getString("unregistered")
                    if (token != null) return token

                    val error = bundle.getString("error")
                    // The error value RST becomes INSTANCE_ID_RESET, and any other non-null error
                    // string is used as the exception message unchanged.
                    if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                    if (error != null) throw IOException(error)

                    // Reached when none of the three keys is present: the bundle is logged with a
                    // stack trace, then the call fails the same way as for a null bundle.
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    /**
     * Passes value through e1 with rgb.e_3 and rgb.f, then returns rgb.m.k applied to that result.
     */
    override fun k(value: Double): Double {
        (target as Rgb).let { rgb ->
            val clamped = hj.m_2.e1(value, rgb.e_3, rgb.f)
            return rgb.m.k(clamped)
        }
    }

    /**
     * Runs when provider yields its value, and tries to register listener e first under clx, then
     * under crash.
     */
    override fun l(provider: rc.b<Any?>) {

        (target as ob.a_2).let { o ->

            val logger = cd.b.s
            logger.t("AnalyticsConnector now available.")
            val analyticsConnector: gb.a_2 = provider.get() as gb.a_2

            // firebase Analytics handling
            val m = androidx.compose.foundation.lazy.staggeredgrid.b(analyticsConnector)

            val e = ob.b()
            var gab: gb.b? = analyticsConnector.e("clx", e)

            if (gab == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null
                    )
                }
                // The crash name is tried only when clx returned null, and only a successful crash
                // registration logs the warning below.
                gab = analyticsConnector.e("crash", e)

                if (gab != null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For " +
                                "improved performance and compatibility with Crashlytics, please update to the " +
                                "latest version.", null
                    )
                }
            }

            // gab is null here only when both names returned null.
            if (gab != null) {
                logger.t("Registered Firebase Analytics listener.")

                val receiver = e3.s_2()
                val waitForAnalyticsDeferred = qb.c_2(m, TimeUnit.MILLISECONDS)

                // Under the target's lock, every listener already held in o.c is handed to the new
                // receiver before the receiver and deferred are stored, so e and o end up with the
                // same pair.
                synchronized(o) {
                    for (listener: rb.a_2 in o.c as ArrayList<rb.a_2>) receiver.a(listener)
                    e.b = receiver
                    e.a = waitForAnalyticsDeferred
                    o.b = receiver
                    o.a = waitForAnalyticsDeferred
                }
            } else logger.Y(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null
            )
        }
    }

    /**
     * Forwards cancellation to the operation's a() and does nothing else.
     */
    override fun onCancel(): Unit = (target as SpecialEffectsController.Operation).a()
}
