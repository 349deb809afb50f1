/*
 * Calls the stored producer and casts its result to ViewModelStoreOwner, so a null result or one
 * of any other type throws.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class ViewModelsDefault12(
  private val ownerProducer: () -> Any?,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
  public override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
