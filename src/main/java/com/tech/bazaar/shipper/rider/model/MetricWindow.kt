package com.tech.bazaar.shipper.rider.model

/**
 * Represents the time window for metric aggregation.
 */
enum class MetricWindow {
    /**
     * Only two windows exist, so a when over this must cover both.
     */
    WEEK, MONTH
}
