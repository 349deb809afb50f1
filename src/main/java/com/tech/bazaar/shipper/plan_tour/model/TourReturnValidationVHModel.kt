/*
 * Holds one returned item's name, id, image and the reported and rider return counts as strings,
 * tagged with the RETURN_VALIDATION_LIST view type.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.tech.bazaar.shipper.recyclerview.ViewType

class TourReturnValidationVHModel(val itemName : String, val itemId : String, val imageUrl : String,
    val reportedReturns : String, val riderReturns : String, val isItemExtra : Boolean) : ViewType(ViewType.Type.RETURN_VALIDATION_LIST)
