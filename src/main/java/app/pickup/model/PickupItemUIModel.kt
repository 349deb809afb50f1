/*
 * Describes one pickup item for display: its quantities and return reason, whether batches show,
 * and its selected and available batches.
 */
package app.pickup.model

data class PickupItemUIModel(
    val name: String,
    val variantId: String,
    val imageUrl: String,
    val quantityText: String,
    val isRequiredQuantityFilled: Boolean,
    val quantityNeeded: Int,
    val returnReason: String,
    val isBatchVisible: Boolean,
    val selectedBatches: List<BatchUIModel>,
    val availableBatches: List<AvailableBatchUIModel>
)
