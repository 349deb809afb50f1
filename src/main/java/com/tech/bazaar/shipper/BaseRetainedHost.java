package com.tech.bazaar.shipper;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import flags.FragmentContextFix;
import generated.GeneratedComponentOwner;
import service.RetainedHostInjectable;

/**
 * The only base here that implements ApplicationInjector, so its subclass must provide
 * inject(AppApplication) alongside the retained-host contracts.
 */
public abstract class BaseRetainedHost implements ApplicationInjector, RetainedHostInjectable, FragmentContextFix.DisableFragmentGetContextFixFlags, ActivityRetainedComponentManager.a_2, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponentOwner {
}
