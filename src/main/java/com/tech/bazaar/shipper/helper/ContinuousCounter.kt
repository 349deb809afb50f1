/*
 * Runs a hold-to-repeat counter for an incrementing and a decrementing view. A long press sets a
 * direction flag and posts ticker. Ticker steps currentValue, reports it through CounterListener
 * and reposts itself every counterDelay ms. The touch listeners clear the flag on release or
 * cancel, so the next tick returns without reposting. The step grows from 3 to 30 as accumulated
 * rises, and both are reset when the touch ends. The range checks treat -1 as no bound.
 */
package com.tech.bazaar.shipper.helper

import android.content.Context
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import bazaar.tech.bazaarchat.sdk.message.view.activity.ScreenActionClickListener
import com.tech.bazaar.shipper.billing.view.FragmentClickListener

class ContinuousCounter(builder: ContinuousCounter.Builder) {

    val minRange = builder.minRange
    val maxRange = builder.maxRange
    var currentValue = builder.startNumber
    val counterStep = builder.counterStep

    /** The value counted so far. */
    val count: Long
        get() = currentValue
    val counterDelay = builder.counterDelay
    val isCycle = builder.isCycle
    val listener = builder.listener
    /**
     * Builder.context must be set, because the !! throws a NullPointerException when it is null.
     */
    val context: Context = builder.context!!

    var incrementing = false
    var decrementing = false
    /**
     * This is the sum of the steps applied during the current hold. A tick that leaves the value
     * unchanged at a bound adds nothing.
     */
    var accumulated: Long = 0
    /**
     * It is created without a looper argument, so ticker runs on the thread that constructed the
     * counter.
     */
    val handler = Handler()
    /**
     * It starts at 3, the same value the touch listeners restore on release.
     */
    var currentStep: Long = 3

    init {
        val incrementalView = builder.incrementalView
        val decrementalView = builder.decrementalView
        // The long-click and touch listeners on each view share this instance's incrementing and
        // decrementing flags to start and stop ticker.
        decrementalView?.setOnClickListener(ScreenActionClickListener(this, 2))
        decrementalView?.setOnLongClickListener(DecrementLongClickListener(this))
        decrementalView?.setOnTouchListener(DecrementTouchListener(this))
        incrementalView?.setOnClickListener(FragmentClickListener(this, 1))
        incrementalView?.setOnLongClickListener(IncrementLongClickListener(this))
        incrementalView?.setOnTouchListener(IncrementTouchListener(this))

        // Reports the start value through both callbacks, so the listener sees it before any
        // press.
        listener?.let {
            it.onIncrement(currentValue)
            it.onDecrement(currentValue)
        }
    }

    /**
     * With the defaults, both ranges are -1, so the counter is unbounded, and it starts at 1 with
     * 50 ms between ticks.
     */
    data class Builder(
        var incrementalView: View? = null,
        var decrementalView: View? = null,
        var minRange: Long = -1,
        var maxRange: Long = -1,
        var startNumber: Long = 1,
        var counterStep: Long = 1,
        var counterDelay: Int = 50,
        var isCycle: Boolean = false,
        var context: Context? = null,
        var listener: CounterListener?= null
    )

    /**
     * Runs once per counterDelay while a direction flag is set, and incrementing wins if both are
     * set. Each run copies fields into locals, applies one step, calls adjustStep and reposts
     * itself.
     */
    val ticker = object : Runnable {

        override fun run() {
            val incrementing = incrementing
            val decrementing = decrementing
            val listener = listener
            val handler = handler
            val cycle = isCycle
            val minRange = minRange
            val maxRange = maxRange

            if (incrementing) {
                val temp = currentValue
                val newValue: Long

                // Example: maxRange 10, minRange 1, value 9, step 3. The sum 12 exceeds the bound,
                // so with isCycle the value wraps to 1, or to 0 when minRange is -1. Otherwise it
                // stays 9 and no callback fires.
                if (maxRange != -1L) {
                    val step = currentStep

                    if (temp + step <= maxRange) {
                        newValue = temp + step
                        accumulated += step
                    } else {
                        newValue = if (cycle) {
                            if (minRange == -1L) 0 else minRange
                        } else temp
                    }

                } else {
                    val step = currentStep
                    newValue = temp + step
                    accumulated += step
                }

                // the new value is only stored when a listener receives it
                if (newValue != temp && listener != null) {
                    currentValue = newValue
                    listener.onIncrement(newValue)
                }

                this@ContinuousCounter.adjustStep()

            } else if (decrementing) {

                val temp = currentValue
                val newValue: Long

                // Mirrors the increment case. With minRange 0, maxRange 20, value 2 and step 3,
                // the result -1 is below the bound. A cycling counter jumps to 20, or to 0 if
                // maxRange is -1, and a non-cycling one stays at 2.
                if (minRange != -1L) {
                    val step = currentStep
                    if (temp - step >= minRange) {
                        newValue = temp - step
                        accumulated += step
                    } else {
                        newValue = if (cycle) {
                            if (maxRange == -1L) 0 else maxRange
                        } else temp
                    }
                } else {
                    val step = currentStep
                    newValue = temp - step
                    accumulated += step
                }

                if (newValue != temp && listener != null) {
                    currentValue = newValue
                    listener.onDecrement(newValue)
                }

                this@ContinuousCounter.adjustStep()

            } else {
                // Neither flag is set, so the chain ends here without reposting, and only a new
                // long press posts ticker again.
                return
            }

            // It reposts even when the value did not change, so a hold at a non-cycling bound
            // keeps ticking until release.
            handler.postDelayed(this, counterDelay.toLong())
        }

    }

    interface CounterListener {
        fun onIncrement(value: Long)
        fun onDecrement(value: Long)
    }

    // the longer the button is held, the larger the step
    fun adjustStep() {
        // Each tick adds the current step. From 0 it takes 10 ticks of 3 to reach 30, 8 ticks of 5
        // to reach 70 and 5 ticks of 10 to reach 120. From 200 on, no branch matches and the step
        // stays 30.
        if (accumulated < 30)
            currentStep = 3
        else if (accumulated < 70)
            currentStep = 5
        else if (accumulated < 120)
            currentStep = 10
        else if (accumulated < 200)
            currentStep = 30
    }

    /**
     * Vibrates once for 100 ms at the default amplitude, and any exception is printed rather than
     * thrown.
     */
    fun vibrate() {
        try {
            ContextCompat.getSystemService(context, Vibrator::class.java)?.apply {// check service not null
                val time = 100L
                this.vibrate(
                    VibrationEffect.createOneShot(
                        time,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }

        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
}
