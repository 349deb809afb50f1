/*
 * Builds a creation-extras supplier for view model creation.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Prefers the caller's extras, then the owner's defaults if it has them, else
 * CreationExtras.Empty; the lazy owner resolves only when invoked.
 */
internal fun extrasProducer(
	extrasProducer: (() -> CreationExtras?)?,
	ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
	extrasProducer?.invoke()
		?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		?: CreationExtras.Empty
}
