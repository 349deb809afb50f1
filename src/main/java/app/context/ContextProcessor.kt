/*
 * Tracks the app's current activity by registering lifecycle callbacks on the Application passed
 * in, and throws IllegalArgumentException for any other Context. The callbacks update a weak
 * reference that currentActivity reads.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

class ContextProcessor(val context: Context) {
    /**
     * Held weakly so a tracked activity can still be garbage collected; get() then returns null.
     */
    private var activityRef = WeakReference<Activity?>(null)
    private val fragmentRef = WeakReference<Fragment?>(null)

    val currentActivity: Activity?
        get() {
            return if (activityRef.get() != null) {
                activityRef.get()
            } else if (fragmentRef.get() != null && fragmentRef.get()!!.activity != null) {
                fragmentRef.get()!!.activity
            } else
                null
        }

    init {
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Both create and resume overwrite the reference, so the most recent of those
                    // events wins. If A resumes and then B is created, B is tracked. When B is
                    // destroyed, nothing is tracked until A resumes again.
                    activityRef = WeakReference(activity)
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {
                    activityRef = WeakReference(activity)
                }
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    // The identity check keeps the destruction of an older activity from clearing
                    // a newer tracked one.
                    if (activityRef.get() === activity) activityRef = WeakReference(null)
                }
            })
        } else throw IllegalArgumentException("ContextProcessor can only be initialized with Application!")
    }
}
