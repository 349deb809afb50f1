package com.tech.bazaar.shipper;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import service.ServiceInjectable;

/**
 * Empty contract. A concrete subclass must implement the ServiceInjectable methods.
 */
public abstract class BaseService implements ServiceInjectable, ServiceComponent, GeneratedComponent {
}
