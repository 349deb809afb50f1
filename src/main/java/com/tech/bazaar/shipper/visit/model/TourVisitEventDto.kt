package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisitEventDto(
        val lat: Double,
        val lng: Double,
        val eventTimeInMillis: Long,
        val eventType: String,
) {
    // hashCode and toString use the order eventType, eventTimeInMillis, lat, lng rather than the constructor order.
    override fun hashCode(): Int {
        // The fields combine as ((h(eventType)*31 + h(time))*31 + h(lat))*31 + h(lng). It uses the
        // same four fields as the generated equals, so equal objects hash equally.
        var result = eventType.hashCode()
        result = result * 31 + eventTimeInMillis.hashCode()
        result = result * 31 + lat.hashCode()
        result = result * 31 + lng.hashCode()
        return result
    }

    override fun toString(): String =
        "TourVisitEventDto(eventType=$eventType, eventTimeInMillis=$eventTimeInMillis, lat=$lat, lng=$lng)"
}
