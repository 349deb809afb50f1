/*
 * Declares the service-level operations on dropship pickup tasks, the same four as the repository:
 * lookup, list, save one, save many.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity

interface DropshipPickupService {

    fun findByProductId(productId: String): DropshipPickupTaskEntity?

    fun findAll(): List<DropshipPickupTaskEntity>

    fun saveAll(list: List<DropshipPickupTaskEntity>)

    fun save(dropshipPickupTaskEntity: DropshipPickupTaskEntity)
}
