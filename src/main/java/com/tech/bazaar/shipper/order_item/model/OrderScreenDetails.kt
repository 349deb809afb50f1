package com.tech.bazaar.shipper.order_item.model

/**
 * Selects which order list screen is being shown.
 */
enum class OrderScreenDetails {
    ORDER_ITEM_RETURN,/** when order item are been selected for return*/
    ORDER_ITEM_VERIFY, /**when order items are been selected for verification*/
    ORDER_SUMMARY, /**list of order given from tour visit details*/
    ORDER_ITEM_LIST /** list of items within the order placed by user*/
}
