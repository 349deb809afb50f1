package com.tech.bazaar.shipper.extention

import android.view.View

/**
 * Shows and hides views for the screens and widgets.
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
}
