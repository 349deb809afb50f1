package com.tech.bazaar.shipper.store.db

import io.objectbox.BoxStore

class StoreDeliveryProofBox(val boxStore: BoxStore) {

    /**
     * The box is obtained once, when this wrapper is constructed.
     */
    val box: ii.a_2<StoreDeliveryProofEntity> =
        boxStore.k(StoreDeliveryProofEntity::class.java)
}
