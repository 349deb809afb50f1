package com.tech.bazaar.shipper.camera

import android.view.View
import android.view.WindowInsets

/**
 * Listener that shifts the view away from the right and bottom system window insets and consumes them.
 */
internal class WindowInsetsListener : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // move the view left and up by the right and bottom insets
        view.translationX = -insets.systemWindowInsetRight.toFloat()
        view.translationY = -insets.systemWindowInsetBottom.toFloat()
        // Consumed insets are not passed on to child views, so they are applied only here.
        return insets.consumeSystemWindowInsets()
    }

}
