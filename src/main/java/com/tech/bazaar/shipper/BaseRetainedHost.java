/*
 * Abstract app-level contract with no members of its own: it joins the AppApplication injector,
 * the RetainedHostInjectable contract and Hilt's entry points for the fragment context flag,
 * activity-retained builders and service builders.
 */
package com.tech.bazaar.shipper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import service.RetainedHostInjectable;

public abstract class BaseRetainedHost implements ApplicationInjector, RetainedHostInjectable, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
