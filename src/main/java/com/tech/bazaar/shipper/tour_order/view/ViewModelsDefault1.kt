/*
 * Zero-argument function object that always returns the Fragment passed to its constructor.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class ViewModelsDefault1(
  private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
  public override fun invoke(): Fragment = fragment
}
