/*
 * Injection entry point for a NavPagerBaseFragment's members.
 */
package com.tech.bazaar.shipper.base.view;

public interface FragmentInjector {
    void injectFragment(NavPagerBaseFragment navPagerBaseFragment);
}
