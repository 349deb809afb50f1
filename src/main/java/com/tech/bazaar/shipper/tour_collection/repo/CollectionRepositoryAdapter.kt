/*
 * Exposes collection storage through the CollectionDao interface by forwarding each call unchanged
 * to the wrapped CollectionSyncDao, so callers work the same whether the real or the mock service
 * is injected.
 */
package com.tech.bazaar.shipper.tour_collection.repo

import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity

class CollectionRepositoryAdapter(private val collectionService: CollectionSyncDao) :
    CollectionDao {
    override fun findById(reference: String?): CollectionEntity? {
        return collectionService.findById(reference)
    }

    override fun findByTourId(storeId: String): List<CollectionEntity> {
        return collectionService.findByTourId(storeId)
    }

    override fun saveAll(list: List<CollectionEntity>) {
        collectionService.saveAll(list)
    }

    override fun findByCode(code: String?): CollectionEntity? {
        return collectionService.findByCode(code)
    }

    override fun save(tourCollection: CollectionEntity) {
        return collectionService.save(tourCollection)
    }

    override fun findAll(): List<CollectionEntity> {
        return collectionService.findAll()
    }
}
