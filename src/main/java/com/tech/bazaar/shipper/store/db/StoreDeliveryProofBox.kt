/*
 * Wraps an ObjectBox store and exposes the box holding delivery-proof entities.
 */
package com.tech.bazaar.shipper.store.db

import io.objectbox.BoxStore

class StoreDeliveryProofBox(val boxStore: BoxStore) {

    val box: io.objectbox.Box<StoreDeliveryProofEntity> =
        boxStore.boxFor(StoreDeliveryProofEntity::class.java)
}
