package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface StoreDeliveryProofInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectStoreDeliveryProof(StoreDeliveryProofFragment fragment);
}
