package com.tech.bazaar.shipper.tour_order.model

/**
 * Three task kinds, each carrying a readable label in displayName.
 */
enum class TaskType(val displayName: String) {
    TOUR_ORDER("Order"),
    TOUR_COLLECTION("Collection"),
    TOUR_PICKUP("Sales Return")
}
