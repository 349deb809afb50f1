/*
 * Declares the persistence operations for collection entities: lookup by id, by tour id or by
 * code, listing all of them, and saving one entity or a batch.
 */
package com.tech.bazaar.shipper.tour_collection.repo;

import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity;

import java.util.List;

public interface CollectionDao {

    CollectionEntity findById(String id);

    List<CollectionEntity> findByTourId(String tourId);

    void saveAll(List<CollectionEntity> storeCollectionEntities);

    CollectionEntity findByCode(String code);

    void save(CollectionEntity collectionEntity);

    List<CollectionEntity> findAll();
}
