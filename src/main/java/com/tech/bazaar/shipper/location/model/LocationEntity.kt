/*
 * Stores one location fix in ObjectBox together with its order and tour context, its source and
 * accuracy, and flags showing whether it was filtered out or already synced.
 */
package com.tech.bazaar.shipper.location.model

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Because dbId is assignable, the caller may set it; a value of 0 lets ObjectBox assign a new id.
 * eventTimeDttm defaults to the moment the object is built, formatted with milliseconds and a zone
 * offset.
 */
@Entity
data class LocationEntity(
    @Id(assignable = true)
    var dbId: Long = 0,

    //Platform Dto fields
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val eventTimeDttm: String? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date()),
    val eventTime: Long = 0L,
    var orderNumber: String = "",
    var orderStatus: TourVisitStatus? = TourVisitStatus.NOT_STARTED,
    var tourNumber: String = "",
    var tourStatus: PlanTourStatus? = PlanTourStatus.ATTEMPTED,
    var isSynced: Boolean = false,
    val provider: String = "",
    val speed: Float = 0.0F,
    val accuracy: Float? = 0.0F,
    val isFromMockProvider: Boolean = false,
    var filtered: Boolean = false,
    var filteredReason: String? = "",
    var pingType: String? = "",
    var activity: String? = ""
) {
    /**
     * Only sets the flag to true; nothing in this class clears it, and markSynced works the same
     * way.
     */
    fun markFiltered() {
        filtered = true
    }

    fun markSynced() {
        isSynced = true
    }
}
