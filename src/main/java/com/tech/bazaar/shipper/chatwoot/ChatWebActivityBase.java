package com.tech.bazaar.shipper.chatwoot;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ChatWebActivity.
 *
 * Lazily creates the activity component and registers a listener that injects
 * the activity once.
 */
public abstract class ChatWebActivityBase extends f.d_2 implements bi.b {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ChatWebActivityBase() {
        // Registered in the constructor so the listener exists before it can first fire.
        o(new ChatWebInjectionListener(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the lock give one component manager even
        // when first calls race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return yh.a_2.a(this, super.e());
    }


}
