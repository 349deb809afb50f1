/*
 * Tags a serializable item with one kind from a fixed set, plus a success flag and a message that
 * start as false and empty.
 */
package com.tech.bazaar.shipper.recyclerview

import java.io.Serializable

open class ViewType(var type: Type) : Serializable {

    var success: Boolean = false
    var message = ""

    /**
     * These are twenty kinds. Java serialization stores enum constants by name, so renaming one
     * stops older serialized objects from being read, while reordering them does not.
     */
    enum class Type {
        ORDER_ITEM_RETURN,
        BUNDLE_ITEM_RETURN,
        BUNDLE_ITEM_VIEW,
        ORDER_VERIFY,
        REASONS,
        WALLET_REASONS,
        ORDER_SUMMARY_PRODUCTS,
        ORDER_NUMBER,
        ORDER_HEADER,
        ORDER_TOTAL,
        ORDER_ITEM_LIST,
        BILLING_DETAILS_LIST,
        BILLING_COLLECTION_LIST,
        SPOT_SELECTED_ORDER_ITEM_LIST,
        SPOT_AVAILABLE_ORDER_ITEM_LIST,
        WALLET_CODE_VALIDATION_LIST,
        RETURN_VALIDATION_LIST,
        ITEM_RETURN_VALIDATION_LIST,
        COLLECTION_ITEM_LIST,
        COLLECTION_SUMMARY
    }
}
