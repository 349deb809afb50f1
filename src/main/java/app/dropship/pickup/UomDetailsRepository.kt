/*
 * Declares saving a possibly null list of unit details and finding one entry by its Int id.
 */
package app.dropship.pickup

import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity

interface UomDetailsRepository {

    fun saveAll(uomDetailsEntities: ArrayList<UomDetailsEntity>?)

    fun findByUomId(uomId: Int): UomDetailsEntity?
}
