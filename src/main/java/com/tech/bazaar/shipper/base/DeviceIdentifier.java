/*
 * Supplies an advertising ID string on request.
 */
package com.tech.bazaar.shipper.base;

public interface DeviceIdentifier {
    String getAdvertisingId();
}
