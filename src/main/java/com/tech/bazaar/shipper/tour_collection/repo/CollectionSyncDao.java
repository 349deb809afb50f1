/*
 * Declares a separate persistence contract for collection entities. It is not a subtype of
 * CollectionDao, so a class that implements one does not implement the other.
 */
package com.tech.bazaar.shipper.tour_collection.repo;

import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity;

import java.util.List;

/**
 * Has the same operations as CollectionDao, plus an isEmpty check.
 */
public interface CollectionSyncDao {

    CollectionEntity findById(String id);

    List<CollectionEntity> findByTourId(String tourId);

    void saveAll(List<CollectionEntity> storeCollectionEntities);

    CollectionEntity findByCode(String code);

    /**
     * Reports whether the backing store holds no collection entities.
     */
    boolean isEmpty();

    void save(CollectionEntity collectionEntity);

    List<CollectionEntity> findAll();
}
