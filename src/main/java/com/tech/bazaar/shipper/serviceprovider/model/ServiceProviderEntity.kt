/*
 * ObjectBox entity storing a store's id, shop name and coordinates; a dbId of 0 marks an object
 * not yet given an id.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ServiceProviderEntity(
    @Id
    var dbId: Long = 0,
    val storeId: String = "",
    val shopName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
