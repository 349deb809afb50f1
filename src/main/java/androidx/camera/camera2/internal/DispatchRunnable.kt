/*
 * Runs one of five unrelated actions chosen by type, casting target, argument and payload to
 * whatever that branch needs. The actions are: storing a payload with its executor in
 * camera2CameraImpl.x, calling InAppPurchaseUtils.d with a dynamic proxy, submitting a wrapped
 * runnable to an executor, placing a balloon's arrow against its anchor, and delivering a retrofit
 * response or a cancellation. Any type other than 0 to 3 falls into the retrofit branch, and
 * arguments of the wrong type for a branch fail with ClassCastException only when run.
 */
package androidx.camera.camera2.internal

import tasks.ActionRunnable
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import crashguard.CrashGuard
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import app.input.Preconditions

class DispatchRunnable(val target: Any, val type: Int, val argument: Any, val payload: Any) : Runnable {

    override fun run() {
        when (this.type) {
            0 -> {
                val camera2CameraImpl = target as q_2
                val executor = argument as Executor
                val stateCallback = payload as androidx.camera.core.impl.j_2
                val deviceStateCallback = camera2CameraImpl.x
                // The payload is both added to x.a and keyed to its executor in x.b, and both
                // updates run on this runnable's thread.
                deviceStateCallback.a.add(stateCallback)
                deviceStateCallback.b.put(stateCallback, executor)
            }
            1 -> {
                val extCameraImageProcessorImpl = target as com.facebook.appevents.iap.e
                val startRule = argument as InAppPurchaseUtils.IAPProductType
                val ruleListener = payload as Runnable
                // CrashGuard skips the whole branch once it has flagged this class, and any
                // Throwable below is reported to it instead of propagating.
                if (CrashGuard.isCrashing(com.facebook.appevents.iap.e::class.java)) {
                    return
                }

                try {
                    val startedListener = extCameraImageProcessorImpl.o
                    val loader = startedListener.classLoader
                    // The proxy implements the single interface held in o, loaded through that
                    // interface's own class loader, and routes its calls to the handler that b
                    // builds from the product type and the listener.
                    val startedListener1 =
                            Proxy.newProxyInstance(
                                    loader,
                                    arrayOf<Class<*>>(startedListener),
                                    extCameraImageProcessorImpl.b(
                                            arrayOf<Any>(startRule, ruleListener)
                                    )
                            )
                    // client stays null when CrashGuard has flagged the instance or reading a
                    // throws, and the call below still goes ahead with null.
                    var client: Any? = null
                    if (!CrashGuard.isCrashing(extCameraImageProcessorImpl)) {
                        try {
                            client = extCameraImageProcessorImpl.a
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(extCameraImageProcessorImpl, e)
                        }
                    }
                    InAppPurchaseUtils.d(
                            extCameraImageProcessorImpl.b,
                            client,
                            extCameraImageProcessorImpl.q,
                            extCameraImageProcessorImpl.e(startRule),
                            startedListener1
                    )
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(com.facebook.appevents.iap.e::class.java, e)
                }
            }
            2 -> {
                val zeroRunnable = target as com.google.firebase.concurrent.h_2
                val runnable = argument as Runnable
                val flags = payload as com.google.firebase.concurrent.i_2.b
                val wrappedRunnable = ActionRunnable(runnable, flags)
                // The runnable and flags are wrapped in ActionRunnable and run on executor c, not
                // on this thread.
                zeroRunnable.c.execute(wrappedRunnable)
            }
            3 -> {
                val balloon = target as Balloon
                val anchor = argument as View
                val arrow = payload as AppCompatImageView
                val builder = balloon.d
                // Unless the arrow rule is ALIGN_FIXED, a vertical arrow flips to face the anchor.
                // For example, an anchor visible bottom at 500 with popup top at 300 and a TOP
                // arrow gives 300 < 500, so it becomes BOTTOM, and balloon.v() is then called
                // whether or not a flip happened.
                if (builder.m != ArrowOrientationRules.ALIGN_FIXED) {
                    val rect = Rect()
                    anchor.getGlobalVisibleRect(rect)
                    val popUp = intArrayOf(0, 0)
                    balloon.f.contentView.getLocationOnScreen(popUp)
                    if (builder.n == ArrowOrientation.TOP && popUp[1] < rect.bottom) {
                        builder.n = ArrowOrientation.BOTTOM
                    } else if (builder.n == ArrowOrientation.BOTTOM && popUp[1] > rect.top) {
                        builder.n = ArrowOrientation.TOP
                    }
                    balloon.v()
                }

                var orientation = builder.n
                // with builder.P set, the horizontal orientations are swapped
                if (builder.P) {
                    orientation = when (orientation) {
                        ArrowOrientation.START, ArrowOrientation.LEFT -> ArrowOrientation.END
                        ArrowOrientation.END, ArrowOrientation.RIGHT -> ArrowOrientation.START
                        else -> orientation
                    }
                }

                var arrowX: Float = 0.0F
                // Branches on enum ordinal. Ordinals 0 and 1 place the arrow at x
                // balloon.o(anchor) against e_3.d and return early. Ordinals 2/4 and 3/5 sit at
                // the left or right edge of e_3.d and go on to compute y. Any other ordinal only
                // sets visibility.
                when (orientation.ordinal) {
                    0 -> {
                        arrow.rotation = 180.0F
                        arrow.x = balloon.o(anchor)
                        // y lands one pixel above the bottom edge of e_3.d, so the arrow overlaps
                        // that edge.
                        arrow.y = balloon.e_3.d.y + balloon.e_3.d.height - 1
                        androidx.core.view.c0_2.i_2.s(arrow, 0.0F)
                        arrow.visibility = if (builder.h) 0 else 8
                        return
                    }
                    1 -> {
                        arrow.rotation = 0.0F
                        arrow.x = balloon.o(anchor)
                        arrow.y = balloon.e_3.d.y - builder.j + 1
                        arrow.visibility = if (builder.h) 0 else 8
                        return
                    }
                    2, 4 -> {
                        arrow.rotation = -90.0F
                        arrowX = balloon.e_3.d.x - builder.j + 1
                    }
                    3, 5 -> {
                        arrow.rotation = 90.0F
                        arrowX = balloon.e_3.d.x + balloon.e_3.d.width - 1
                    }
                    else -> {
                        arrow.visibility = if (builder.h) 0 else 8
                        return
                    }
                }

                arrow.x = arrowX
                val rect = Rect()
                val context = anchor.context
                val statusBarHeight: Int
                // The status bar offset is used only when the anchor's context is an Activity and
                // builder.S is set, and it is subtracted from both screen positions alike.
                if (context is Activity && builder.S) {
                    context.window.decorView.getWindowVisibleDisplayFrame(rect)
                    statusBarHeight = rect.top
                } else {
                    statusBarHeight = 0
                }

                val balloonY = Preconditions.getViewPointOnScreen(balloon.e_3.e).y - statusBarHeight
                val anchorY = Preconditions.getViewPointOnScreen(anchor).y - statusBarHeight
                val padding = 0f
                // minPosition keeps the arrow j*o from the balloon's start, and maxPosition
                // mirrors it from the end given by balloon.p(). halfArrow uses integer division,
                // so j = 25 gives 12.
                val minPosition = (builder.j * builder.o).toFloat() + padding
                val maxPosition = balloon.p() - minPosition - padding - padding
                val halfArrow = builder.j / 2
                val arrowY = when (builder.l) {
                    ArrowPositionRules.ALIGN_BALLOON -> {
                        (balloon.e_3.g.height * builder.k - halfArrow).toFloat()
                    }
                    ArrowPositionRules.ALIGN_ANCHOR -> {
                        // An anchor wholly above the balloon pins the arrow at minPosition, and
                        // one starting below the balloon's bottom pins it at maxPosition.
                        // Otherwise the arrow points at fraction k of the anchor's height, and
                        // positions within 2*j of either end snap to minPosition or maxPosition.
                        // Example: anchor height 100, k 0.5, anchorY 400, balloonY 300, j 20 and
                        // p() 400 give 50 + 100 - 10 = 140, which lies between 40 and 360 and is
                        // used as is.
                        if (anchor.height + anchorY < balloonY) {
                            minPosition
                        } else if (balloon.p() + balloonY >= anchorY) {
                            val position =
                                    (anchor.height * builder.k + anchorY - balloonY - halfArrow).toFloat()
                            if (position <= builder.j * 2) {
                                minPosition
                            } else if (position > balloon.p() - builder.j * 2) {
                                maxPosition
                            } else {
                                position
                            }
                        } else {
                            maxPosition
                        }
                    }
                }

                arrow.y = arrowY
                arrow.visibility = if (builder.h) 0 else 8
            }
            else -> {
                val callAdapter = target as retrofit2.h_2.a_2.a
                val delegate = argument as retrofit2.d_2
                val response = payload as retrofit2.Response<*>
                val call = callAdapter.`this$0`
                // When call.d.p() is true the delegate gets an IOException with message Canceled
                // through a, even though a response exists; otherwise the response goes to b.
                if (call.d.p()) {
                    delegate.a(call, IOException("Canceled"))
                } else {
                    delegate.b(call, response)
                }
            }
        }
    }
}
