/*
 * Declares the single hook through which a component fills a CollectionDetailFragment's
 * dependencies.
 */
package com.tech.bazaar.shipper.tour_collection.view;

public interface CollectionDetailInjector {
    void inject(CollectionDetailFragment fragment);
}
