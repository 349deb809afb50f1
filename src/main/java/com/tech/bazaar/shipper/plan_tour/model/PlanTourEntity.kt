/*
 * Holds a plan tour in ObjectBox together with local flags for chat-session and pre-check state. A
 * dbId of 0 lets ObjectBox assign the id on the first put.
 */
package com.tech.bazaar.shipper.plan_tour.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PlanTourEntity(
    @Id
    var dbId: Long = 0,
    var tourId: String = "",
    val tourNumber: String = "",
    var tourStatus: PlanTourStatus = PlanTourStatus.ATTEMPTED,
    var warehouseId: String = "",
    var isChatSessionStarted: Boolean = false,
    var onTimeLimit: Long? = 0,
    var vehicleNumber: String? = "",
    var isPreConditionChecksComplete: Boolean? = false,
    var deliveredBy: String? = ""
) {
    fun markChatSessionStarted() {
        this.isChatSessionStarted = true
    }
    companion object {
        /**
         * Returns a new copy with only the status changed and the same dbId, so it refers to the
         * same stored object.
         */
        fun copyWithStatus(entity: PlanTourEntity, status: PlanTourStatus): PlanTourEntity {
            return entity.copy(tourStatus = status)
        }
    }
}
