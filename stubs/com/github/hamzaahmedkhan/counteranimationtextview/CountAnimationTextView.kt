// Stands in for the counter-animation library's CountAnimationTextView (com.github.hamzaahmedkhan:CounterAnimationTextView),
// which the registry does not serve. The bindings hold it as a text view; the rider profile counts its three metrics up
// with countAnimation, shown as whole numbers once the decimal format is cleared; `isAnimating` is the flag the library's
// animator listener (counter/CounterAnimatorListener) keeps.
package com.github.hamzaahmedkhan.counteranimationtextview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

class CountAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var decimalFormat: DecimalFormat? = null
    private var animationDuration = 1000L

    /** Set while a count runs (the library's own animator listener keeps it). */
    var isAnimating = false

    fun clearDecimalFormat() {
        decimalFormat = null
    }

    /** Counts the text from [fromValue] up (or down) to [toValue]. */
    fun countAnimation(fromValue: Int, toValue: Int) {
        val animator = ValueAnimator.ofInt(fromValue, toValue)
        animator.duration = animationDuration
        animator.addUpdateListener { show(it.animatedValue as Int) }
        show(toValue)
        animator.start()
    }

    private fun show(value: Int) {
        text = decimalFormat?.format(value) ?: value.toString()
    }
}
