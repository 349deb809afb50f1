package com.tech.bazaar.shipper.home.view;

import androidx.lifecycle.q0_2;

/**
 * Lazily holds the component manager that injection reads through c().
 */
public abstract class BaseHomeActivity extends f.d_2 implements bi.b {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public BaseHomeActivity() {
        super();
        this.injected = false;
        // The injection listener is tied to this instance from construction onward.
        o(new HomeActivityInjectListener(this));
    }

    @Override
    public final Object c() {
        // volatile plus the lock guarantees a single manager that is fully constructed before
        // other threads read it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final q0_2.b e() {
        return yh.a_2.a(this, super.e());
    }
}
