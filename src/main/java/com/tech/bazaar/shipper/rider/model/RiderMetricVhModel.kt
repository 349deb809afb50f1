/*
 * A single display row: a titled integer metric with an image, shown as a percentage by default.
 */
package com.tech.bazaar.shipper.rider.model

data class RiderMetricVhModel(
    val title: String,
    val value: Int,
    val imageResourceId: Int,
    val isInPercentage: Boolean = true
)
