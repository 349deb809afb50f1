/*
 * Decides whether a rider may open a tour visit, measures distances to visits, and runs a
 * store-verification state machine. validateVisit applies its checks in a fixed order: finished
 * visits pass, then unsynced visits block when DELIVERY_PROOF is on, then ORDER_SEQUENCE_LOCKING
 * limits which statuses may open. Intents sent to intentChannel are consumed by the collector
 * started in init, which publishes to state. updateSignupVerification writes signup results back
 * to the stored verification record. Feature flags and config are read on every call, not cached.
 */
package com.tech.bazaar.shipper.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.facade.RepoManager
import intent.StoreIntent
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.signup.verification.domain.SignupInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tour.access.AccessResult
import tour.access.StoreVerificationState

@HiltViewModel
class TourVisitViewModel @Inject constructor(
    private val application: Application,
    val repoManager: RepoManager,
    private val geofenceChecker: LocationUtils,
) : AndroidViewModel(application) {

    fun resetVisits() {
        repoManager.clearAll()
    }

    /**
     * Read on every access; with no configured value the radius falls back to 100.
     */
    val geofencingRadius: Int
        get() = repoManager.getConfigValues(ConfigType.GEOFENCING_RADIUS.id).firstOrNull()?.toInt() ?: 100

    val currentTourVisit: TourVisitEntity
        get() = repoManager.findCurrentVisit()

    fun needsDeliveryProof(tourVisitEntity: TourVisitEntity): Boolean {
        val needsDeliveryProof =
            repoManager.isFeatureEnabled("DELIVERY_PROOF")
        // Proof is required only when DELIVERY_PROOF is on and getFirstOrderId is non-empty; an
        // empty id never needs proof.
        val isFistVisit = tourVisitEntity.getFirstOrderId().isNotEmpty()

        return needsDeliveryProof && isFistVisit
    }

    fun validateVisit(tourVisitEntity: TourVisitEntity): AccessResult {

        // Finished visits skip every later check, including sequence locking.
        if (tourVisitEntity.isFinished())
            return AccessResult.Allowed

        val needsDeliveryProof =
            repoManager.isFeatureEnabled("DELIVERY_PROOF")

        // Unsynced visits block opening only while DELIVERY_PROOF is enabled; with it off,
        // hasUnsyncedVisits is not called.
        val isActionPending = if (needsDeliveryProof) repoManager.hasUnsyncedVisits() else false

        if (isActionPending) {
            val errorMessage =
                application.getString(R.string.store_picture_toast_message)
            return AccessResult.NotAllowed(errorMessage)
        }

        // ORDER SEQUENCE LOGIC
        val currentStatus = tourVisitEntity.status
        val currentId = tourVisitEntity.tourVisitId

        val isVisitAllowed = if (
            repoManager.isFeatureEnabled("ORDER_SEQUENCE_LOCKING")
        ) {
            // With locking on, NOT_ATTEMPTED and RE_ATTEMPT visits open freely; any other status
            // opens only for the latest visit. For example, current id A while findLatestVisit
            // returns B gives NotAllowed with the sequence message.
            when (currentStatus) {
                TourVisitStatus.NOT_ATTEMPTED,
                TourVisitStatus.RE_ATTEMPT -> true

                else -> {
                    repoManager.findLatestVisit()?.tourVisitId == currentId
                }
            }
        } else {
            true
        }

        if (!isVisitAllowed) {
            val errorMessage =
                application.getString(R.string.sequence_toast_message)
            return AccessResult.NotAllowed(errorMessage)
        }

        return AccessResult.Allowed
    }

    fun calculateDistance(): Int {
        val currentLocation = repoManager.getLatestLocation()
        val currentTourVisit = repoManager.findCurrentVisit()

        // A missing location falls back to coordinates 0.0, 0.0 instead of failing, unlike
        // distanceTo, which returns -1.
        val shipperLocation = Pair(
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0
        )
        val destination = Pair(
            currentTourVisit.latitude,
            currentTourVisit.longitude
        )
        return geofenceChecker.distanceBetween(shipperLocation, destination)
    }

    /**
     * Metres from the rider's latest location to the visit [tourVisitId]; -1 when either is
     * unknown.
     */
    fun distanceTo(tourVisitId: String): Double {
        val currentLocation = repoManager.getLatestLocation() ?: return -1.0
        val visit = repoManager.getAllVisits().firstOrNull { it.tourVisitId == tourVisitId } ?: return -1.0
        return geofenceChecker.distanceBetween(
            Pair(currentLocation.latitude, currentLocation.longitude),
            Pair(visit.latitude, visit.longitude)
        ).toDouble()
    }

    val state =
        MutableStateFlow<StoreVerificationState>(StoreVerificationState.Idle)

    /**
     * UNLIMITED capacity means send never suspends; intents queue until the init collector takes
     * them.
     */
    val intentChannel = Channel<StoreIntent>(Channel.UNLIMITED)

    companion object {
        // Same pin-code filter as getFilteredTourItems, usable without an instance; null and empty
        // pin codes are both dropped.
        fun filterNonEmpty(
            tourOrders: List<TourOrderEntity>,
            tourCollection: List<CollectionEntity>
        ): Pair<List<TourOrderEntity>, List<CollectionEntity>> {
            return tourOrders.filter { !it.pinCode.isNullOrEmpty() } to
                    tourCollection.filter { !it.pinCode.isNullOrEmpty() }
        }
    }

    init {
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                when (intent) {
                    is StoreIntent.GetAllStoresIntent -> {
                        // Each load runs in its own child coroutine, so the collector can take the
                        // next intent at once; intents other than GetAllStoresIntent are ignored.
                        viewModelScope.launch {
                            // Loading is published before the query, so observers see it until
                            // StoresFromDb replaces it.
                            setState(StoreVerificationState.Loading)
                            val data = repoManager.getAllVisits()
                            setState(StoreVerificationState.StoresFromDb(data))
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun updateSignupVerification(info: SignupInfo) {
        viewModelScope.launch {
            // shopId is the lookup key for the stored verification; when it is null the call does
            // nothing and state is unchanged.
            val snapshot = info.shopId ?: return@launch
            val snapshotStore = repoManager.findVerificationByVisitId(snapshot)

            if (snapshotStore == null) {
                // With no stored record, the failure is reported through state and nothing is
                // saved.
                setState(
                    StoreVerificationState.VerificationStatusCheckFailed()
                )
                return@launch
            }

            // Copies the signup result onto the stored record, keeping status as its string form,
            // and marks it completed before saving; a successful save leaves state unchanged.
            snapshotStore.apply {
                imageId = info.imageId
                latitude = info.latitude
                longitude = info.longitude
                rejectReason = info.rejectReason
                status = info.status.toString()
                markCompleted()
            }

            repoManager.saveVerification(snapshotStore)
        }
    }

    fun setState(state: StoreVerificationState) {
        this.state.value = state
    }

    /**
     * The orders and collections of a visit that carry a pin code: the ones the customer's code
     * verification covers, orders first.
     */
    fun getFilteredTourItems(
        orders: List<TourOrderEntity>,
        collections: List<CollectionEntity>
    ): Pair<List<TourOrderEntity>, List<CollectionEntity>> =
        Pair(orders.filter { !it.pinCode.isNullOrEmpty() }, collections.filter { !it.pinCode.isNullOrEmpty() })
}
