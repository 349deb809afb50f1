/*
 * Injection entry point for a PagerBaseFragment's members.
 */
package com.tech.bazaar.shipper.base.view;

public interface PagerInjector {
    void injectPager(PagerBaseFragment pagerBaseFragment);
}
