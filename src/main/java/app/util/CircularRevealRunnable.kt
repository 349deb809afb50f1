package app.util

import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

/**
 * Displays circular reveal animation for a view at the center of it using duration provided per [duration]
 *
 * @param [view] View to display circular reveal animation on
 * @param [duration] Duration of circular reveal animation
 */
class CircularRevealRunnable(
    val view: View,
    val duration: Long
) : Runnable {

    override fun run() {
        // createCircularReveal throws on a view that is not attached, so a detached view is
        // skipped and left as it was.
        if (view.isAttachedToWindow) {
            // Set visible first so the reveal is seen as it grows.
            view.visibility = View.VISIBLE
            // End radius is the longer side, e.g. 200 for a 200×100 view.
            val anim = ViewAnimationUtils.createCircularReveal(
                view,
                (view.left + (view.right)) / 2,
                (view.top + view.bottom) / 2,
                0f,
                max(view.width, view.height).toFloat()
            )
            anim.duration = duration
            anim.start()
        }
    }
}
