/*
 * Wraps a BillingDetails as a list item of the BILLING_DETAILS_LIST view type.
 */
package com.tech.bazaar.shipper.order_item.model

import billing.model.BillingDetails
import com.tech.bazaar.shipper.recyclerview.ViewType

class BillingDetailsVHModel(
    val billingDetailsModel: BillingDetails,
) : ViewType(ViewType.Type.BILLING_DETAILS_LIST)
