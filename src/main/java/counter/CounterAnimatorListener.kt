/*
 * Keeps the view's isAnimating flag true from the animator's start until its end.
 */
package counter

import android.animation.Animator
import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView

class CounterAnimatorListener(private val view: CountAnimationTextView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.isAnimating = true
    }
    override fun onAnimationEnd(animator: Animator) {
        view.isAnimating = false
    }
    /**
     * A cancelled Android animator still calls onAnimationEnd, which clears the flag.
     */
    override fun onAnimationCancel(animator: Animator) {
    }
    override fun onAnimationRepeat(animator: Animator) {
    }
}
