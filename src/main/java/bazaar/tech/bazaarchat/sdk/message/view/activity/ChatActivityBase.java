package bazaar.tech.bazaarchat.sdk.message.view.activity;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChatActivityBase extends f.d_2 implements bi.b {
    public final Object componentLock = new Object();
    /**
     * Must stay volatile for the double-checked locking in c() to publish a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;

    public ChatActivityBase() {
        // Registered at construction so the listener exists before any later lifecycle step.
        o(new ChatActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final java.lang.Object c() {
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
    public final ViewModelProvider.Factory e() {
        return yh.a_2.a(this, super.e());
    }
}
