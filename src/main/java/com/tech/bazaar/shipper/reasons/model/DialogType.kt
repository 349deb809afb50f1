/*
 * Lists the dialog kinds the reasons code distinguishes, including DEFAULT.
 */
package com.tech.bazaar.shipper.reasons.model

enum class DialogType {
    CANCEL_ORDER,
    CANCEL_COLLECTION,
    RETURN_ITEM,
    RETURN_BUNDLE,
    RETURN_PRICE,
    DEFAULT
}
