/*
 * Supplies a lazily built Hilt activity component and a Hilt view-model factory for the chat
 * activity. The constructor registers a ChatWebInjectionListener, which later calls
 * generatedComponent() and uses the injected flag so that injection runs only once.
 */
package com.tech.bazaar.shipper.chatwoot;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ChatWebActivity.
 *
 * Lazily creates the activity component and registers a listener that injects
 * the activity once.
 */
public abstract class ChatWebActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set only by ChatWebInjectionListener, so a repeated context callback does not
     * inject a second time.
     */
    public boolean injected = false;

    public ChatWebActivityBase() {
        addOnContextAvailableListener(new ChatWebInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later callers skip the lock, and the
        // second check under the lock keeps two concurrent first calls from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
