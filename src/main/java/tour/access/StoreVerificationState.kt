package tour.access

import com.tech.bazaar.shipper.store.model.TourVisitEntity

/**
 * States of store verification: idle, loading, stores read from the database, or a failed check
 * carrying a message with a default text.
 */
sealed class StoreVerificationState {
    object Idle : StoreVerificationState()
    object Loading : StoreVerificationState()
    data class StoresFromDb(val stores: List<TourVisitEntity>) : StoreVerificationState()
    data class VerificationStatusCheckFailed(
        val message: String = "Store not found after verification"
    ) : StoreVerificationState()
}
