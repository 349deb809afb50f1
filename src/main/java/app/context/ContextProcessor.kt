package app.context

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

/**
 * init throws IllegalArgumentException for any context that is not the Application.
 */
class ContextProcessor(val context: Context) {
    private val activityRef = WeakReference<Activity?>(null)
    private val fragmentRef = WeakReference<Fragment?>(null)

    val currentActivity: Activity?
        get() {
            // A live activity reference wins; the fragment is consulted only when that reference
            // is cleared.
            return if (activityRef.get() != null) {
                activityRef.get()
            } else if (fragmentRef.get() != null && fragmentRef.get()!!.activity != null) {
                fragmentRef.get()!!.activity
            } else
                null
        }

    init {
        if (context is Application) {

        } else throw IllegalArgumentException("ContextProcessor can only be initialized with Application!")
    }
}
