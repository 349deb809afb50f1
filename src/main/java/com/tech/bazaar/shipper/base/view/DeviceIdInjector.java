package com.tech.bazaar.shipper.base.view;

/**
 * Injection entry point for a NavBaseFragment's members.
 */
public interface DeviceIdInjector {
    void injectDeviceId(NavBaseFragment navBaseFragment);
}
