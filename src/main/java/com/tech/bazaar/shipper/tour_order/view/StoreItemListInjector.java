package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface StoreItemListInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectStoreItemList(StoreItemListFragment fragment);
}
