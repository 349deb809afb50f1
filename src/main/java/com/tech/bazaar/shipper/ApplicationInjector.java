/*
 * Single injection contract for AppApplication, taken up by BaseRetainedHost.
 */
package com.tech.bazaar.shipper;

public interface ApplicationInjector {
    void inject(AppApplication appApplication);
}
