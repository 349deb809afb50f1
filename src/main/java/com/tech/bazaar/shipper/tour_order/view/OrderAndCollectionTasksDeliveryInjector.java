package com.tech.bazaar.shipper.tour_order.view;

/**
 * Injects Hilt dependencies for the corresponding Fragment type.
 */
public interface OrderAndCollectionTasksDeliveryInjector {
  /**
   * Injects Hilt dependencies for the corresponding Fragment type.
   */
  void injectOrderAndCollectionTasksDelivery(OrderAndCollectionTasksDeliveryFragment fragment);
}
