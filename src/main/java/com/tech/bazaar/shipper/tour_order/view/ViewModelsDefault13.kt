/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class ViewModelsDefault13(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
