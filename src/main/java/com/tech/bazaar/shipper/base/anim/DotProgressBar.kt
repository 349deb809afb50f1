/*
 * Animated loading indicator that builds a centered horizontal row of three dots. Each dot has its
 * own scale animator that pulses it from half to full size and back. A repeating integer animator
 * walks the dot indices over one second and starts each dot's pulse in turn, so the dots swell one
 * after another. Changing visibility starts or cancels that loop.
 */
package com.tech.bazaar.shipper.base.anim

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tech.bazaar.shipper.R
import java.util.ArrayList

/**
 * Default is three dot
 * Dot Progress : .(_.)
 */
class DotProgressBar (context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    // 2dp and 4dp converted to pixels
    private val dotMargin = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 2.0f).toInt()
    /**
     * Pixels per dp is densityDpi/160, so at 480 dpi this gives 480/160*4 = 12, with any fraction
     * dropped by toInt.
     */
    private val dotSize = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4.0f).toInt()
    //change count of the dot.
    private val dotCount = 3
    private var dotContainer: LinearLayout
    var loopAnimator: ValueAnimator? = null
    private val animators = ArrayList<ValueAnimator>()
    //set progressbar duration
    private val duration = 1000L
    private val minScale = 0.5f
    private val maxScale = 1.0f
    // Change drawable here to get your preferred color and shape.
    private val dotDrawable = R.drawable.ic_dot
    init {
        clipChildren = false
        clipToPadding = false

        dotContainer = LinearLayout(context)
        val containerParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        containerParams.gravity = Gravity.CENTER
        dotContainer.layoutParams = containerParams
        dotContainer.clipChildren = false
        dotContainer.clipToPadding = false
        addView(dotContainer)

        animators.clear()

        for (i in 0 until dotCount) {
            val dot = View(context)
            // Each dot view is square and twice dotSize wide, for example 24 px at 480 dpi, with
            // dotMargin on every side.
            val dotParams = FrameLayout.LayoutParams(dotSize * 2, dotSize * 2)
            dotParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            dot.layoutParams = dotParams
            // Dots start at the animators' start value, so the first frame of a pulse causes no
            // jump.
            dot.scaleX = minScale
            dot.scaleY = minScale
            dot.setBackgroundResource(dotDrawable)
            dotContainer.addView(dot)

            val scaleAnimator = ValueAnimator.ofFloat(minScale, maxScale).apply {
                addUpdateListener { valueAnimator ->
                    val scale = valueAnimator.animatedValue as Float
                    val animatingDot = dot
                    animatingDot.scaleX = scale
                    animatingDot.scaleY = scale
                }
                // 1000 / 3 gives 333 ms per direction, and REVERSE with one repeat plays up then
                // back, about 666 ms per pulse, so the pulses of neighbouring dots overlap.
                duration = this@DotProgressBar.duration / dotCount
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }

            animators.add(scaleAnimator)
        }

        loopAnimator?.cancel()
        loopAnimator = ValueAnimator.ofInt(0, dotCount).apply {
            addUpdateListener { valueAnimator ->
                val index = valueAnimator.animatedValue as Int
                // The index goes from 0 to 1 to 2 about every 333 ms. Many frames report the same
                // index, so the isRunning check starts a dot's pulse only once per pass.
                if (index < animators.size) {
                    val animator = animators[index]
                    if (!animator.isRunning) animator.start()
                } else {
                    valueAnimator.cancel()
                }
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = this@DotProgressBar.duration
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The loop is started only here, so the dots stay still until VISIBLE is set. Hiding cancels
     * only the loop, and any dot pulse already running finishes on its own.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            loopAnimator?.start()
        } else {
            loopAnimator?.cancel()
        }
        super.setVisibility(visibility)
    }
}
