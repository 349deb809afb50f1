/*
 * Ends a decrement hold on release or cancel by resetting the step and accumulated and clearing
 * the flag, which stops the ticker. It returns false, so the view's own click and long-click
 * handling still runs.
 */
package com.tech.bazaar.shipper.helper

import android.view.MotionEvent
import android.view.View

class DecrementTouchListener(private val counter: ContinuousCounter) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && counter.decrementing) {
            counter.currentStep = 3
            counter.accumulated = 0
            counter.decrementing = false
        }
        return false
    }
}
