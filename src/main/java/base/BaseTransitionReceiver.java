/*
 * Injects TransitionUpdatesBroadcastReceiver's fields from the component on the first broadcast
 * that reaches it.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tech.bazaar.shipper.location.service.TransitionUpdatesBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import service.RetainedHostInjectable;

/**
 * The Hilt base of TransitionUpdatesBroadcastReceiver: the first broadcast injects its members from
 * the application component.
 */
public abstract class BaseTransitionReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        // Checked once outside and once inside the lock, so concurrent broadcasts inject only once
        // and later broadcasts skip the lock.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((RetainedHostInjectable) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectTransitionReceiver((TransitionUpdatesBroadcastReceiver) this);
                    // Set only after injection returns, so an injection that throws leaves the
                    // flag false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
