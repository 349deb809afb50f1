/*
 * Empty abstract base combining the activity-component-builder entry point with the
 * generated-component marker.
 */
package com.tech.bazaar.shipper;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialogFragment implements ActivityComponentBuilderEntryPoint, GeneratedComponent {
}
