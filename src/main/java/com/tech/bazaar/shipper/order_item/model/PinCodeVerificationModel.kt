/*
 * Holds a reference number, a verified flag that starts true, and a tour type defaulting to ORDER.
 */
package com.tech.bazaar.shipper.order_item.model

data class PinCodeVerificationModel(
    val refNo:String= "",
    var isCodeVerified:Boolean= true,
    val type: TourType? = TourType.ORDER
)
