/*
 * Tracks a shipper's location fixes. Each non-null fix is stored through RepoManager and, when
 * allowed, its distance from the latest stored location is checked against a configured band.
 * Fixes outside the band install a LocationClient callback that gathers candidate points until one
 * can be marked as filtered. Every fix is then reported as UI and analytics events, along with how
 * near it is to the warehouses. Construction also schedules a periodic, network-bound
 * SyncLocationWorker and starts a collector that turns Dump intents into a delete call, publishing
 * its progress as a LocationSyncState.
 */
package com.tech.bazaar.shipper.location.viewmodel

import android.app.Application
import android.location.Location
import androidx.compose.ui.graphics.y_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.facade.RepoManager
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import notification.NotificationHelper
import java.util.concurrent.TimeUnit
import intent.LocationIntent
import locationclient.LocationClient
import com.tech.bazaar.shipper.location.worker.SyncLocationWorker
import state.LocationSyncState

/**
 * workerManager is used only for its context, to reach WorkManager during init; it is not kept as
 * a property.
 */
class LocationViewModel(
    application: Application,
    val repoManager: RepoManager,
    private val appEvents: AppEvents,
    private val distanceCalculator: LocationUtils,
    private val batchProcessor: LocationClient,
    private val locationFactory: y_2,
    workerManager: NotificationHelper
) : AndroidViewModel(application) {

    /**
     * With UNLIMITED capacity a send never suspends and trySend never fails for lack of room, so
     * intents queue until the collector in init takes them in order.
     */
    val intentChannel = Channel<LocationIntent>(Channel.UNLIMITED)
    private val _syncState = MutableStateFlow<LocationSyncState>(LocationSyncState.Idle)
    /**
     * Read-only view of the sync state; writes go through setSyncState.
     */
    val syncState: StateFlow<LocationSyncState> = _syncState

    init {
        // WorkManager does not accept periodic intervals below 15 minutes, so this is the shortest
        // repeat it will honour. The CONNECTED constraint holds each run until some network is
        // available.
        val workRequest = PeriodicWorkRequestBuilder<SyncLocationWorker>(15, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("SyncLocationWorker")
            .build()
        // KEEP leaves an already enqueued job under the same unique name untouched, so building
        // this ViewModel again does not reset the worker's schedule.
        val workManager = WorkManager.getInstance(workerManager.context)
        workManager.enqueueUniquePeriodicWork(
            "sync_location_worker_tag",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
        // The collector lives as long as viewModelScope and stops when the ViewModel is cleared.
        // Intents sent after that point are never handled.
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect { intent ->
                when (intent) {
                    is LocationIntent.Dump -> {
                        // A Dump that arrives while the state is Loading is dropped, not queued.
                        // The dump runs in its own coroutine so the collector can keep taking
                        // intents.
                        if (_syncState.value != LocationSyncState.Loading) {
                            viewModelScope.launch {
                                // The Loading check above and the Loading set inside dumpLocation
                                // are not one atomic step. Two Dumps taken in quick succession can
                                // both start before either coroutine sets Loading.
                                dumpLocation(intent.count)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The state always moves to Loading first and then to Success or Error. Idle is only the
     * starting value.
     */
    private suspend fun dumpLocation(minListSyncSize: Int) {
        setSyncState(LocationSyncState.Loading)
        // The Boolean from deleteLocation alone picks the final state. minListSyncSize is passed
        // through unchanged from the intent's count.
        val isLocationDumpSuccessful = repoManager.deleteLocation(minListSyncSize)
        if (isLocationDumpSuccessful) {
            setSyncState(LocationSyncState.Success)
        } else {
            setSyncState(LocationSyncState.Error)
        }
    }

    /**
     * Both bounds are public vars. They are overwritten from config on each update that reaches
     * the displacement check. The callback below reads them when it runs, not when it is created,
     * so it sees the latest values.
     */
    var minDisplacement: Int = 10
    var maxDisplacement: Int = 200


    fun onLocationUpdate(location: Location?, radius: Int) {
        // A null fix returns early, so none of the storage, mock-flag or warehouse events that
        // follow happen for it.
        if (location == null) return
        val currentTime = System.currentTimeMillis()
        val locationEntity =
            locationFactory.P(location, currentTime,repoManager.currentSessionId())
        // The fix is stored before any filtering. The filtered copies below are inserted again
        // with the same entity after markFiltered.
        val locationInserted = repoManager.insertLocation(locationEntity)
        // Displacement filtering runs only when the insert reports success and the
        // DISPLACEMENT_CALCULATION_NEGATION feature is off.
        if (locationInserted && !repoManager.isFeatureEnabled("DISPLACEMENT_CALCULATION_NEGATION")) {
            val lastLocation = repoManager.getLatestLocation()
            if (lastLocation != null) {
                // Each bound uses the first config value parsed as Int, falling back to 10, 200
                // and 1000 when no value exists.
                minDisplacement = repoManager.getConfigValues(ConfigType.DISPLACEMENT_DISTANCE_MIN.id).firstOrNull()?.toInt() ?: 10
                maxDisplacement = repoManager.getConfigValues(ConfigType.DISPLACEMENT_DISTANCE_MAX.id).firstOrNull()?.toInt() ?: 200
                val accuracyMin = repoManager.getConfigValues(ConfigType.ACCURACY_MIN.id).firstOrNull()?.toInt() ?: 1000
                // Fixes that are not from the "fused" provider, come from a mock provider, or have
                // accuracy worse than accuracyMin skip the displacement checks. A null accuracy
                // counts as 0 and so passes.
                if (locationEntity.provider != "fused" ||
                    locationEntity.isFromMockProvider ||
                    (locationEntity.accuracy ?: 0f) > accuracyMin) {
                } else {
                    val distance = distanceCalculator.distanceBetween(
                        Pair(lastLocation.latitude, lastLocation.longitude),
                        Pair(locationEntity.latitude, locationEntity.longitude)
                    )
                    // The accepted band is minDisplacement + 1 inclusive up to maxDisplacement
                    // exclusive. With the defaults of 10 and 200, a distance of 10 fails, 11
                    // passes, 150 passes and 200 fails.
                    if (distance < maxDisplacement && distance >= minDisplacement + 1) {
                        locationEntity.markFiltered()
                        locationEntity.pingType = "ORGANIC"
                        locationEntity.filteredReason = "Within Threshold"
                        repoManager.insertLocation(locationEntity)
                        val metaData = HashMap<String, Any?>()
                        metaData["Latitude"] = lastLocation.latitude
                        metaData["Longitude"] = lastLocation.longitude
                        // The !! throws if the latest stored location has no pingType, which would
                        // end onLocationUpdate before the warehouse checks.
                        metaData["pingType"] = lastLocation.pingType!!
                        metaData["locationType"] = "lastAcceptedLocation"
                        metaData["Latitude2"] = locationEntity.latitude
                        metaData["Longitude2"] = locationEntity.longitude
                        metaData["pingType2"] = locationEntity.pingType!!
                        metaData["locationType2"] = "currentLocation"
                        metaData["Distance"] = distance
                        appEvents.sink.post(BaseEvent("organic location within threshold", metaData))

                    } else {
                        // Index 0 always holds the fix that started this batch. Later entries are
                        // requested pings appended by the callback, which is why index 0 is
                        // labelled ORGANIC and the rest REQUESTED.
                        val unprocessedLocationList = mutableListOf<LocationEntity>(locationEntity)
                        batchProcessor.flush()
                        // Assigning the callback replaces any earlier one. Only the list captured
                        // by the most recent out-of-band fix keeps growing, and earlier lists are
                        // no longer reached.
                        batchProcessor.callback = callback@{ pingLocation, size ->
                            if (size > 4) {
                                var min = Int.MAX_VALUE
                                var minIndex=0
                                for (index in unprocessedLocationList.indices) {
                                    val distance = distanceCalculator.distanceBetween(
                                        Pair(unprocessedLocationList[index].latitude, unprocessedLocationList[index].longitude),
                                        Pair(lastLocation.latitude, lastLocation.longitude)
                                    )
                                    println(distance)
                                    // If any listed point lies within minDisplacement of
                                    // lastLocation, the callback returns without marking or
                                    // storing anything.
                                    if (distance < minDisplacement) {
                                        return@callback
                                    } else if (distance < min) {
                                        min = distance
                                        minIndex = index
                                    }
                                }
                                unprocessedLocationList[minIndex].markFiltered()
                                unprocessedLocationList[minIndex].pingType = if (minIndex == 0) "ORGANIC" else "REQUESTED"
                                unprocessedLocationList[minIndex].filteredReason = "Min location from list after threshold"
                                repoManager.insertLocation(unprocessedLocationList[minIndex])
                                val metaData = HashMap<String, Any?>()
                                val location=unprocessedLocationList[minIndex]
                                metaData["Latitude"] = lastLocation.latitude
                                metaData["Longitude"] = lastLocation.longitude
                                metaData["pingType"] = lastLocation.pingType!!
                                metaData["locationType"] = "lastAcceptedLocation"
                                metaData["Latitude2"] = location.latitude
                                metaData["Longitude2"] = location.longitude
                                metaData["pingType2"] = location.pingType!!
                                metaData["locationType2"] = "location"
                                appEvents.sink.post(BaseEvent("Min location from list after threshold", metaData))
                                // Returning here skips the flush at the end of the callback.
                                return@callback
                            }


                            // A null pingLocation skips every check and falls straight to the
                            // flush.
                            if (pingLocation != null) {
                                val distance = distanceCalculator.distanceBetween(
                                    Pair(lastLocation.latitude, lastLocation.longitude),
                                    Pair(pingLocation.latitude, pingLocation.longitude)
                                )
                                if (distance < maxDisplacement && distance >= minDisplacement + 1) {
                                    val pingLocationEntity =
                                        locationFactory.P(
                                            pingLocation,
                                            System.currentTimeMillis(),
                                            repoManager.currentSessionId()
                                        )
                                    pingLocationEntity.markFiltered()
                                    pingLocationEntity.pingType = "REQUESTED"
                                    pingLocationEntity.filteredReason =
                                        "Requested Within Threshold"
                                    repoManager.insertLocation(pingLocationEntity)
                                    val metaData = HashMap<String, Any?>()
                                    val location=pingLocationEntity
                                    metaData["Latitude"] = lastLocation.latitude
                                    metaData["Longitude"] = lastLocation.longitude
                                    metaData["pingType"] = lastLocation.pingType!!
                                    metaData["locationType"] = "lastAcceptedLocation"
                                    metaData["Latitude2"] = location.latitude
                                    metaData["Longitude2"] = location.longitude
                                    metaData["pingType2"] = location.pingType!!
                                    metaData["locationType2"] = "requestedLocation"
                                    metaData["Distance"] = distance
                                    appEvents.sink.post(BaseEvent("requested location within threshold", metaData))
                                    return@callback
                                } else {
                                    // Otherwise the ping is compared with each listed point in
                                    // order. The first point within the band marks both that point
                                    // and the ping as "Found Continuity", and both are stored.
                                    var pingLocationEntity: LocationEntity? = null
                                    for (index in unprocessedLocationList.indices) {
                                        val distance = distanceCalculator.distanceBetween(
                                            Pair(unprocessedLocationList[index].latitude, unprocessedLocationList[index].longitude),
                                            Pair(pingLocation.latitude, pingLocation.longitude)
                                        )
                                        if (distance < maxDisplacement && distance >= minDisplacement + 1) {
                                            pingLocationEntity = locationFactory.P(
                                                pingLocation,
                                                System.currentTimeMillis(),
                                                repoManager.currentSessionId()
                                            )
                                            pingLocationEntity.markFiltered()
                                            pingLocationEntity.pingType = "REQUESTED"
                                            pingLocationEntity.filteredReason =
                                                "Found Continuity"
                                            repoManager.insertLocation(pingLocationEntity)
                                            unprocessedLocationList[index].markFiltered()
                                            unprocessedLocationList[index].pingType = if (index == 0) "ORGANIC" else "REQUESTED"
                                            unprocessedLocationList[index].filteredReason = "Found Continuity"
                                            repoManager.insertLocation(unprocessedLocationList[index])
                                            val metaData = HashMap<String, Any?>()
                                            metaData["Latitude"] = lastLocation.latitude
                                            metaData["Longitude"] = lastLocation.longitude
                                            metaData["pingType"] = lastLocation.pingType!!
                                            metaData["locationType"] = "lastAcceptedLocation"
                                            metaData["Latitude2"] = unprocessedLocationList[index].latitude
                                            metaData["Longitude2"] = unprocessedLocationList[index].longitude
                                            metaData["pingType2"] = unprocessedLocationList[index].pingType!!
                                            metaData["locationType2"] = "requestedLocation"
                                            metaData["Latitude3"] = pingLocationEntity.latitude
                                            metaData["Longitude3"] = pingLocationEntity.longitude
                                            metaData["pingType3"] = pingLocationEntity.pingType!!
                                            metaData["locationType3"] = "requestedLocation2"
                                            metaData["DistanceBwListPoints"] = distance
                                            appEvents.sink.post(BaseEvent("found continuity", metaData))
                                            return@callback
                                        }
                                    }
                                }
                                // A ping that matched neither lastLocation nor any listed point
                                // joins the list, so later calls compare against it too, and it
                                // counts toward the size > 4 rule.
                                unprocessedLocationList.add(
                                    locationFactory.P(
                                        pingLocation,
                                        System.currentTimeMillis(),
                                        repoManager.currentSessionId()
                                    )
                                )
                            }
                            // Reached for a null ping or an appended ping. Every path that stored
                            // a filtered point has already returned.
                            batchProcessor.flush()
                        }
                        batchProcessor.count = 0
                    }
                }
            }

        }
        // This line and the UI event below run for every non-null fix, whatever the filtering
        // decided.
        repoManager.setFromMockProvider(location.isFromMockProvider)
        appEvents.sink.post(UIEvent("on_location_update_ui", location))
        val warehouse = repoManager.getWarehouse()
        /**
         * Check Employee is deployed on Warehouse or not
         */
        val attendanceRadius= repoManager.getConfigValues(ConfigType.ATTENDACE_RADIUS.id).firstOrNull()?.toInt() ?: 500
        var isDeployedFlag=false
        // The first warehouse closer than attendanceRadius gets the inside event with its external
        // id, and the loop stops there. An empty warehouse list, or no warehouse in range, leads
        // to the single outside event below.
        for(warehouseEntity in repoManager.getWarehouses()){
            val waehouseLocation = android.location.Location("Custom").apply {
                latitude = warehouseEntity.latitude
                longitude = warehouseEntity.longitude
            }
            // Proximity here is measured with distanceCalculator, while the assigned-warehouse
            // check below uses Location.distanceTo.
            val distance=distanceCalculator.distanceBetween(
                Pair(warehouseEntity.latitude, warehouseEntity.longitude),
                Pair(location.latitude, location.longitude)
            )
            if(distance<attendanceRadius){
                appEvents.sink.post(UIEvent("inside_warehouse_marking_attendance", warehouseEntity.externalWarehouseId))
                isDeployedFlag=true
                break
            }
        }
        if(!isDeployedFlag){
            appEvents.sink.post(UIEvent("outside_warehouse_marking_attendance", null))
        }
        // Compares the fix only with the one warehouse from getWarehouse, against the caller's
        // radius. Location.distanceTo returns metres. When getWarehouse returns null, neither
        // inside_warehouse nor outside_warehouse is posted.
        if (warehouse != null) {
            val warehouseLocation = Location("Custom").apply {
                latitude = warehouse.latitude
                longitude = warehouse.longitude
            }
            if (location.distanceTo(warehouseLocation) < radius) {
                appEvents.sink.post(UIEvent("inside_warehouse", null))
            }else{
                appEvents.sink.post(UIEvent("outside_warehouse", null))
            }
        }
    }

    /**
     * MutableStateFlow compares values by equality, so setting the state it already holds emits
     * nothing to collectors.
     */
    fun setSyncState(locationSyncState: LocationSyncState) {
        this._syncState.value = locationSyncState
    }
}
