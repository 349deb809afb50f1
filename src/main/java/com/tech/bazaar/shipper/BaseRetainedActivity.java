package com.tech.bazaar.shipper;

import components.RetainedComponentProvider;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import generated.GeneratedComponentOwner;

/**
 * Empty. ActivityRetainedComponentImpl supplies what these interfaces require, such as
 * getActivityRetainedLifecycle and getActivityRetainedDeps.
 */
public abstract class BaseRetainedActivity implements RetainedComponentProvider, dagger.hilt.android.internal.managers.a_2.a_3, ActivityRetainedComponentManager.b, GeneratedComponentOwner {
}
