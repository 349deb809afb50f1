/*
 * Cancellation reasons for a collection, each with a stable integer id and a display text.
 */
package com.tech.bazaar.shipper.reasons.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CollectionCancellationReasons(var id : Int, var value : String) {
    /**
     * The converter falls back to EMPTY, id 0, when a stored id matches no constant.
     */
    EMPTY(0, ""),
    DUKAAN_BAND_HAI(1,"Dukaan band hai"),
    PAISEY_NAHI_HAIN(2,"Paisay nahi hain"),
    DUKAANDAR_MOUJOOD_NAHI(3, "Dukaandar moujood nahi tha"),
    OTHER(4, "Other"),
    WAREHOUSE_WAPIS_BULA_LIA(5, "Officer ko warehouse wapis bula lya")
}
