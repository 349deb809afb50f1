/*
 * Declares how dropship pickup tasks are stored: lookup by product id, listing all, and saving one
 * or many.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity

interface DropshipPickupRepository {

    fun findByProductId(productId: String): DropshipPickupTaskEntity?

    fun findAll(): List<DropshipPickupTaskEntity>

    fun saveAll(list: List<DropshipPickupTaskEntity>)

    fun save(dropshipPickups: DropshipPickupTaskEntity)
}
