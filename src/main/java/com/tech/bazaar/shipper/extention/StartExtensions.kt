package com.tech.bazaar.shipper.extention

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Hides the soft keyboard from this fragment's window; does nothing while the fragment has no
 * view.
 */
fun Fragment.hideFragmentKeyboard() {
    val view = view ?: return
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Whether the location tracking service (location.service.LocationBackgroundService) runs in this
 * app's process.
 */
@Suppress("DEPRECATION")
fun Context.isLocationServiceRunning(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.getRunningServices(Int.MAX_VALUE).any {
        it.service.className == "com.tech.bazaar.shipper.location.service.LocationBackgroundService"
    }
}
