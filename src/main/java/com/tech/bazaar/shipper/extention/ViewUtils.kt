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
    fun setBackgroundTint(view: View, colorRes: Int) {
        view.setBackgroundTint(colorRes)
    }

    /** Shows a hidden view and hides a shown one. */
    fun toggle(view: View) {
        if (view.visibility == View.VISIBLE) hideView(view) else showView(view)
    }

    fun setViewVisible(view: View, isVisible: Boolean) {
        if (isVisible) showView(view) else hideView(view)
    }
}

fun hideView(view: View) = ViewUtils.hideView(view)

fun showView(view: View) = ViewUtils.showView(view)
