/*
 * Describes one batch already selected for an item, with its chosen quantity.
 */
package app.pickup.model

data class BatchUIModel(
    val mrp: String,
    val expiry: String,
    val batchNumber: String,
    val quantitySelected: Int
)
