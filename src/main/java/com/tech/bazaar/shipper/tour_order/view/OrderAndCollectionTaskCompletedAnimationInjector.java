package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface OrderAndCollectionTaskCompletedAnimationInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectOrderAndCollectionTaskCompletedAnimation(OrderAndCollectionTaskCompletedAnimationFragment fragment);
}
