/*
 * Wraps a BillingCollectionDetails as a list item tagged with the BILLING_COLLECTION_LIST view
 * type, so the list can tell it apart from other rows.
 */
package com.tech.bazaar.shipper.order_item.model

import billing.model.BillingCollectionDetails
import com.tech.bazaar.shipper.recyclerview.ViewType

class BillingCollectionDetailsVHModel(
    val billingCollectionDetailsModel: BillingCollectionDetails,
) : ViewType(ViewType.Type.BILLING_COLLECTION_LIST)
