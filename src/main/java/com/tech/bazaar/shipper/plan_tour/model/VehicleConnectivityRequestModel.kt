/*
 * Request body that names a vehicle, a tour and who delivered it; vehicleNumber goes under the
 * JSON key vehicleRegistrationNumber.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleConnectivityRequestModel(
    @Json(name = "vehicleRegistrationNumber") val vehicleNumber:String
    ,@Json(name ="tourNumber" )val tourNumber: String
    ,@Json(name = "deliveredBy")val deliveredBy: String
)
