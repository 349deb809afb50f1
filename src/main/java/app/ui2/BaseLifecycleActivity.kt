package app.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.CallSuper
import androidx.core.view.c0_2
import androidx.core.view.h_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.h0_2

/** Base class which extends [Activity] and implements [LifecycleOwner].
 *
 * Updates the state of the internal [LifecycleRegistry] as follows:
 *
 *  * [onSaveInstanceState] sets to [Lifecycle.State.CREATED]
 */
@SuppressLint("Registered")
open class BaseLifecycleActivity : Activity(), LifecycleOwner, h_2 {

    init {
        // The instance is not kept.
        f0.f_2<Any, Any>()
    }

    /**
     * The activity passes itself as owner, so observers receive its own lifecycle events.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only reads the shared view map; the value is unused.
        if (window.decorView != null) c0_2.a
        return dispatchKeyEventSuper(event)
    }

    /**
     * Final, so subclasses cannot change how shortcut keys are dispatched.
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        // Only reads the shared view map; the value is unused.
        if (window.decorView != null) c0_2.a
        return super.dispatchKeyShortcutEvent(event)
    }

    /**
     * Always reaches Activity's key dispatch, even when a subclass overrides dispatchKeyEvent.
     */
    fun dispatchKeyEventSuper(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h0_2.d
        h0_2.b.b(this)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // State drops to CREATED before super saves instance state. From then on, observers stop
        // acting as if the activity were started.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }
}
