package com.tech.bazaar.shipper;

import generated.GeneratedComponentOwner;
import lifecycle.ComponentViewModelFactory.ActivityComponentBuilderProvider;

/**
 * Empty. A concrete subclass must implement the ActivityComponentBuilderProvider and
 * GeneratedComponentOwner methods.
 */
public abstract class BaseDialogFragment implements ActivityComponentBuilderProvider, GeneratedComponentOwner {
}
