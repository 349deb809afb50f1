package service;

import com.tech.bazaar.shipper.location.service.LocationBackgroundService;

/**
 * The service component's injector (ServiceInjectorImpl implements it through BaseService;
 * base.BaseLocationService calls it).
 */
public interface ServiceInjectable {
    void injectLocationBackgroundService(LocationBackgroundService service);
}
