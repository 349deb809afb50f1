/*
 * Adapts an untyped producer to a ViewModelStoreOwner one; the cast fails only when invoked.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.lifecycle.ViewModelStoreOwner

internal fun ownerProducer(ownerProducer: () -> Any): () -> ViewModelStoreOwner =
	{
		ownerProducer() as ViewModelStoreOwner
	}
