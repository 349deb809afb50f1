package com.tech.bazaar.shipper.extention

import android.view.View

/**
 * Shows and hides views; hidden views take no space.
 */
object ViewUtils {
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setViewVisible(view: View, isVisible: Boolean) {
        if (isVisible) showView(view) else hideView(view)
    }
}

fun hideView(view: View) = ViewUtils.hideView(view)

fun showView(view: View) = ViewUtils.showView(view)
