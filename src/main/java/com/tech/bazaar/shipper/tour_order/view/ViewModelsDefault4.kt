/*
 * Supplies CreationExtras from the extras producer when one is given and returns non-null.
 * Otherwise it resolves the owner and takes its default creation extras if it implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class ViewModelsDefault4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
  public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty
    }
}
