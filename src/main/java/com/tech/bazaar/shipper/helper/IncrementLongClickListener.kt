/*
 * Starts an increment hold: it sets the incrementing flag and posts the counter's ticker after
 * counterDelay.
 */
package com.tech.bazaar.shipper.helper

import android.view.View

class IncrementLongClickListener(private val counter: ContinuousCounter) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        counter.incrementing = true
        counter.handler.postDelayed(counter.ticker, counter.counterDelay.toLong())
        return false
    }
}
