/*
 * Injection entry point for OrderAndCollectionTaskBillingFragment members.
 */
package com.tech.bazaar.shipper.billing.view;

public interface OrderCollectionBillingInjector {
    void injectOrderCollection(OrderAndCollectionTaskBillingFragment orderAndCollectionTaskBillingFragment);
}
