package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface StoreSummaryInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectStoreSummary(StoreSummaryFragment fragment);
}
