package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface SpotOrderInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectSpotOrder(SpotOrderFragment fragment);
}
