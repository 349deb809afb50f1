package state

import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity

/**
 * The drop-ship pickup list: Loaded carries the tasks with their images filled in.
 */
sealed class DropshipPickState {
    object Idle : DropshipPickState()
    object Loading : DropshipPickState()
    data class Loaded(val items: List<DropshipPickupTaskEntity>) : DropshipPickState()
}
