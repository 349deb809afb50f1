/*
 * Implements DropshipPickupService by passing each call unchanged to the given
 * DropshipPickupRepository, so lookups, listing and saves behave exactly as that repository does,
 * and any null it returns reaches the caller.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity

class DelegatingDropshipService(private val iDropshipService: DropshipPickupRepository) :
    DropshipPickupService {

    override fun findByProductId(productId: String): DropshipPickupTaskEntity? {
        return iDropshipService.findByProductId(productId)
    }

    override fun findAll(): List<DropshipPickupTaskEntity> {
        return iDropshipService.findAll()
    }

    override fun saveAll(list: List<DropshipPickupTaskEntity>) {
        iDropshipService.saveAll(list)
    }

    override fun save(dropshipPickupTaskEntity: DropshipPickupTaskEntity) {
        iDropshipService.save(dropshipPickupTaskEntity)
    }
}
