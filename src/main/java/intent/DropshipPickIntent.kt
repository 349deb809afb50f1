package intent

/**
 * What the drop-ship pickup screens ask of DropshipPickViewModel.
 */
sealed class DropshipPickIntent {
    object LoadPickupTasks : DropshipPickIntent()
    data class RemoveOrders(val orderIds: List<String>) : DropshipPickIntent()
}
