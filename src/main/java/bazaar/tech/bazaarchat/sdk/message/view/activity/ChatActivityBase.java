/*
 * Base activity that wires up Hilt dependency injection. The constructor registers a context
 * listener that injects the activity once. generatedComponent builds a single
 * ActivityComponentManager lazily under a lock and returns its component. The default ViewModel
 * factory is routed through Hilt's activity factory.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChatActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Lock object that guards the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Must stay volatile for the double-checked locking in generatedComponent() to publish a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Set by ChatActivityContextListener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public ChatActivityBase() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ChatActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final java.lang.Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
