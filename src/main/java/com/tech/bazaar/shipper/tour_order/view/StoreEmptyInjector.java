package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface StoreEmptyInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectStoreEmpty(StoreEmptyFragment fragment);
}
