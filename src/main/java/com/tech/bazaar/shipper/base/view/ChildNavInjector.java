/*
 * Injection entry point for a ChildNavBaseFragment's members.
 */
package com.tech.bazaar.shipper.base.view;

public interface ChildNavInjector {
    void injectChildNav(ChildNavBaseFragment childNavBaseFragment);
}
