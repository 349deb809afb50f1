/*
 * Supplies a ViewModelProvider.Factory by resolving the lazy owner, which forces it on the first
 * call. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class ViewModelsDefault10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      fragment.defaultViewModelProviderFactory
      }
}
