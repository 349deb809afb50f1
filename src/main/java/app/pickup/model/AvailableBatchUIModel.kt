/*
 * Describes one batch a user can pick from, with its selected and available quantities.
 */
package app.pickup.model

data class AvailableBatchUIModel(
    val mrp: String,
    val expiry: String,
    val batchId: String,
    val batchNumber: String,
    val quantitySelected: Int,
    val quantityAvailable: Int
)
