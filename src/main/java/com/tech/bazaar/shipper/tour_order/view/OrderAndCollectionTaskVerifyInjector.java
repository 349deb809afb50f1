package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface OrderAndCollectionTaskVerifyInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectOrderAndCollectionTaskVerify(OrderAndCollectionTaskVerifyFragment fragment);
}
