/*
 * Writes each animation frame's value into the view as text, so a Float animator shows decimals.
 */
package counter

import android.animation.ValueAnimator
import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView

class CounterTextUpdater(private val view: CountAnimationTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
       view.text = valueAnimator.animatedValue.toString()
    }
}
