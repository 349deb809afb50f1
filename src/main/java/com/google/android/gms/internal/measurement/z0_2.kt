package com.google.android.gms.internal.measurement

import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationTrackingDto

/**
 * The app's helpers under this short name.
 */
object z0_2 {

    /**
     * The stored pings as the location upload sends them; a missing value goes out empty or zero.
     */
    @JvmStatic
    fun R0(locations: List<LocationEntity>): List<LocationTrackingDto> = locations.map {
        LocationTrackingDto(
            latitude = it.latitude.toString(),
            longitude = it.longitude.toString(),
            eventTimeDttm = it.eventTimeDttm.orEmpty(),
            eventTime = it.eventTime,
            orderNumber = it.orderNumber,
            orderStatus = it.orderStatus?.name.orEmpty(),
            tourStatus = it.tourStatus?.name.orEmpty(),
            provider = it.provider,
            speed = it.speed,
            accuracy = it.accuracy ?: 0F,
            isFromMockProvider = it.isFromMockProvider,
            filtered = it.filtered,
            filteredReason = it.filteredReason.orEmpty(),
            pingType = it.pingType.orEmpty(),
            userActivity = it.activity.orEmpty()
        )
    }
}
