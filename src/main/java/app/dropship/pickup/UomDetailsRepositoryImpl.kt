/*
 * Saves UomDetailsEntity rows to the DBService box and fetches the first row whose uomId equals
 * the given value, or null if none matches.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity_

class UomDetailsRepositoryImpl(private val dbService: DBService) : UomDetailsRepository {

    override fun saveAll(uomDetailsEntities: ArrayList<UomDetailsEntity>?) {
        dbService.uomDetailsBox.put(uomDetailsEntities)
    }

    override fun findByUomId(uomId: Int): UomDetailsEntity? {
        return dbService.uomDetailsBox.query(UomDetailsEntity_.uomId.equal(uomId)).build().findFirst()
    }
}
