package com.tech.bazaar.shipper;

import generated.GeneratedComponentOwner;
import service.ServiceInjectable;

/**
 * Empty contract. A concrete subclass must implement the ServiceInjectable and
 * GeneratedComponentOwner methods.
 */
public abstract class BaseService implements ServiceInjectable, GeneratedComponentOwner {
}
