/*
 * Reads and writes dropship pickup tasks in the ObjectBox box that DBService holds. Queries find
 * one task by exact product id or list all tasks ordered by dbId. put inserts new tasks and
 * overwrites existing ones that have the same id.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity_
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder

class DropshipPickupRepositoryImpl(val dbService: DBService) : DropshipPickupRepository {

    override fun findByProductId(productId: String): DropshipPickupTaskEntity? {
        return dbService.dropshipPickupTaskBox.query {
            equal(
                DropshipPickupTaskEntity_.productId, productId, QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.findFirst()
    }

    override fun findAll(): List<DropshipPickupTaskEntity> {
        return dbService.dropshipPickupTaskBox.query {
            order(DropshipPickupTaskEntity_.dbId)
        }.find()
    }

    override fun saveAll(list: List<DropshipPickupTaskEntity>) {
        dbService.dropshipPickupTaskBox.put(list)
    }

    override fun save(dropshipPickups: DropshipPickupTaskEntity) {
        dbService.dropshipPickupTaskBox.put(dropshipPickups)
    }
}
