/*
 * Holds the store name, its items, and whether confirming is enabled.
 */
package app.pickup.model

data class PickupScreenUIModel(
    val storeName: String,
    val pickupItems: List<PickupItemUIModel>,
    val isConfirmButtonEnable: Boolean
)
