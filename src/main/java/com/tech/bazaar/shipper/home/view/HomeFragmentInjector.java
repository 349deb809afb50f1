/*
 * Declares the call BaseHomeFragment makes to inject itself as a HomeFragment.
 */
package com.tech.bazaar.shipper.home.view;

public interface HomeFragmentInjector {
    void injectFragment(HomeFragment homeFragment);
}
