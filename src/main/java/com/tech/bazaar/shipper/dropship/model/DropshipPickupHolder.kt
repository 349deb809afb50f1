/*
 * Wraps a single dropship pickup task entity in a holder object.
 */
package com.tech.bazaar.shipper.dropship.model

class DropshipPickupHolder(val dropshipPickup: DropshipPickupTaskEntity)
