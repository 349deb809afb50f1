/*
 * An ObjectBox-stored record of one store's verification: completion and sync flags, status,
 * optional image id, reject reason and coordinates.
 */
package com.tech.bazaar.shipper.tour_order.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class StoreVerificationEntity(
    @Id var dbId: Long = 0,             // ObjectBox primary key
    val storeId: String = "",
    var isCompleted: Boolean = false,
    var synced: Boolean = false,
    var status: String = "",
    var imageId:String? = "",
    var rejectReason:String? = "",
    var latitude:Double? = 0.0,
    var longitude:Double? = 0.0
) {
    /**
     * Only sets isCompleted; synced is left unchanged.
     */
    fun markCompleted() {
        isCompleted = true
    }
}
