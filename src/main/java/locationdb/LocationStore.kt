package locationdb

import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationEntity_
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * The stored location pings.
 */
class LocationStore(boxStore: BoxStore) {

    val locationBox: Box<LocationEntity> = boxStore.boxFor(LocationEntity::class.java)

    /**
     * The ping with the earliest event time, or null when none is stored.
     */
    fun getOldestLocation(): LocationEntity? =
        locationBox.query().order(LocationEntity_.eventTime).build().findFirst()
}
