/*
 * Lets the fragment's component inject dependencies into a LoginFragment.
 */
package com.tech.bazaar.shipper.login.view;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
