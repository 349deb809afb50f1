package uom

import app.dropship.pickup.UomDetailsRepository
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity

/**
 * Looks up the stored unit-of-measure details by their id.
 */
class UomRepository(private val uomDetailsRepository: UomDetailsRepository) {

    fun getUomDetails(id: Int): UomDetailsEntity? = uomDetailsRepository.findByUomId(id)
}
