/*
 * Two tour kinds, DROP and PICKUP, with no further data attached.
 */
package com.tech.bazaar.shipper.store.model

enum class TourType {
    DROP, PICKUP
}
