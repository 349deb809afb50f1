/*
 * The pickup screen is either Idle or holding a loaded Success model.
 */
package app.pickup.model

sealed class PickupScreenState{

    data class Success(val pickupScreenUIModel: PickupScreenUIModel): PickupScreenState()

    object Idle: PickupScreenState()
}
