/*
 * Starts a decrement hold: it sets the decrementing flag and posts the counter's ticker after
 * counterDelay.
 */
package com.tech.bazaar.shipper.helper

import android.view.View

class DecrementLongClickListener(private val counter: ContinuousCounter) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        counter.decrementing = true
        counter.handler.postDelayed(counter.ticker, counter.counterDelay.toLong())
        return false
    }
}
