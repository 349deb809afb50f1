/*
 * Sets up Hilt for an AppCompatActivity. The constructor registers HomeActivityInjectListener,
 * which injects the activity once its context is available, and the default ViewModel factory goes
 * through Hilt's activity factory.
 */
package com.tech.bazaar.shipper.home.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Lazily holds the component manager that injection reads through generatedComponent().
 */
public abstract class BaseHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written by HomeActivityInjectListener, which sets it before injecting so that injection
     * happens once.
     */
    public boolean injected;

    public BaseHomeActivity() {
        super();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new HomeActivityInjectListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // volatile plus the lock guarantee a single manager that is fully constructed before
        // other threads read it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is passed to Hilt's activity factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
