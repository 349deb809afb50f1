package service;

import com.tech.bazaar.shipper.location.service.TransitionUpdatesBroadcastReceiver;

/**
 * The application component's injector for the activity-transition receiver (ShipperComponent
 * implements it through BaseRetainedHost; base.BaseTransitionReceiver calls it).
 */
public interface RetainedHostInjectable {
    void injectTransitionReceiver(TransitionUpdatesBroadcastReceiver receiver);
}
