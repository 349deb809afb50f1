/*
 * Gives LocationBackgroundService its Hilt service component and injects its fields once, during
 * the first onCreate.
 */
package base;

import android.app.Service;

import com.tech.bazaar.shipper.location.service.LocationBackgroundService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import service.ServiceInjectable;

/**
 * The Hilt base of LocationBackgroundService: onCreate injects its members from the service
 * component (ServiceInjectorImpl) before the service runs.
 */
public abstract class BaseLocationService extends Service implements GeneratedComponentManagerHolder {
    /**
     * Built lazily under double-checked locking; volatile makes the fully built manager visible to
     * other threads.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before Service.onCreate, so the fields are set before any subclass code
        // after its super call runs.
        inject();
        super.onCreate();
    }

    protected void inject() {
        // The flag keeps a second inject call from injecting the members again.
        if (!injected) {
            injected = true;
            ((ServiceInjectable) generatedComponent())
                    .injectLocationBackgroundService((LocationBackgroundService) this);
        }
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
