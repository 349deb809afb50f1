/*
 * Turns rider screen actions into repository calls and publishes each outcome as a RiderState on a
 * single state flow. Actions go into an unbounded channel that one collector, started in init,
 * drains in order. For each request the collector launches a separate coroutine, so it never waits
 * on repository work. Most actions first set LiveRiderMetricsFailure as an in-flight marker and
 * are dropped while that value is current; the launched work then replaces it with a result state,
 * which reopens the gate. buildDeviceInfo feeds both attendance marking and device registration,
 * while allAttemptedVisitSynced is called directly rather than through the channel.
 */
package com.tech.bazaar.shipper.rider.viewmodel

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.facade.RepoManager
import app.rider.actions.RiderAction
import com.tech.bazaar.shipper.base.BazaarDeviceIdentifierImpl
import com.tech.bazaar.shipper.base.DeviceIdentifier
import com.tech.bazaar.shipper.extention.DeviceInfoCollector
import com.tech.bazaar.shipper.rider.model.DeviceInfo
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.MetricWindow
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import rider.state.RiderState
import java.util.TimeZone

/**
 * advertisingId, used by buildDeviceInfo and the Retry branch, comes from the DeviceIdentifier
 * interface, which is delegated to the deviceIdentifier argument.
 */
class RiderViewModel(
    application: Application,
    private val repoManager: RepoManager,
    private val contextHolder: DeviceInfoCollector,
    deviceIdentifier: BazaarDeviceIdentifierImpl,
    private val visitRepository: TourVisitRepository
) : AndroidViewModel(application), DeviceIdentifier by deviceIdentifier {

    /**
     * With unlimited capacity a send never suspends and no action is lost before the collector
     * reaches it; whether an action has any effect is decided later by the in-flight guard.
     */
    val intentChannel = Channel<RiderAction>(Channel.UNLIMITED)

    /**
     * Starts as GetRiderPayrollLoading; all later writes go through updateState.
     */
    val metricsState = MutableStateFlow<RiderState>(RiderState.GetRiderPayrollLoading)

    init {
        viewModelScope.launch {
            // consumeAsFlow lets only one collector read the channel, and this collection ends
            // when viewModelScope is cancelled.
            intentChannel.consumeAsFlow()
                .collect { action ->
                    when (action) {
                        is RiderAction.FetchRiderMetrics -> {
                            val window = action.window

                            // The check and the marker write both run in the collector before
                            // launch, so a guarded action taken from the channel right after this
                            // one sees the marker and is discarded, not deferred, until this
                            // request stores its result.
                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)

                                viewModelScope.launch {
                                    // The enum constant's name is sent, so MetricWindow.WEEK is
                                    // requested as "WEEK".
                                    val result = repoManager.fetchRiderMetrics(window.name)

                                    if (result != null) {
                                        // Only WEEK maps to the weekly state; every other window
                                        // maps to the monthly one.
                                        if (window == MetricWindow.WEEK) {
                                            updateState(RiderState.WeeklyRiderMetricFetchSuccess(result))
                                        } else {
                                            updateState(RiderState.MonthlyRiderMetricFetchSuccess(result))
                                        }
                                    } else {
                                        // A null result gives this state for every window, weekly
                                        // included.
                                        updateState(RiderState.MonthlyRiderMetricFetchFailure)
                                    }
                                }
                            }
                        }

                        is RiderAction.Logout -> {
                            // Logout has no guard, so it runs even while another request is in
                            // flight, and whichever request finishes last decides the final state.
                            viewModelScope.launch {
                                val metrics = repoManager.getLiveMetrics()

                                updateState(
                                    RiderState.LiveRiderMetricsSuccess(metrics)
                                )
                            }
                        }

                        is RiderAction.Dismiss -> {
                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)

                                viewModelScope.launch {
                                    val result = repoManager.getAttendance()
                                    if (result != null) {
                                        // The cached user's attendanceTime changes only when
                                        // attendance is marked, and assigning the user back to
                                        // repoManager.user stores the change. A null user is
                                        // skipped. Success is emitted whether marked is true or
                                        // false.
                                        if (result.marked) {
                                           val user =  repoManager.user

                                            user?.let {
                                                user.attendanceTime = result.attendanceTime
                                                repoManager.user = user
                                            }

                                        }
                                        updateState(RiderState.GetAttendanceSuccess(result))
                                    } else {
                                        updateState(RiderState.GetAttendanceFailure)
                                    }
                                }
                            }
                        }

                        is RiderAction.MarkRiderAttendance -> {
                            val warehouseId = action.warehouseId
                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)
                                viewModelScope.launch {
                                    // Without a last known location, the model carries 0.0 for
                                    // both latitude and longitude.
                                    val latLng = repoManager.getLastLocation()

                                    val model = MarkRiderAttendanceModel(
                                        attendeeType = "RIDER",
                                        latitude = latLng?.latitude ?: 0.0,
                                        longitude = latLng?.longitude ?: 0.0,
                                        facilityId = warehouseId,
                                        facilityType = "WAREHOUSE",
                                        deviceInfo = buildDeviceInfo()
                                    )

                                    val result = repoManager.markAttendance(model)

                                    // The boolean from markAttendance selects between exactly
                                    // these two states, and either one clears the in-flight
                                    // marker.
                                    if (result) {
                                        updateState(RiderState.MonthlyRiderMetricFetchLoading)
                                    } else {
                                        updateState(RiderState.LiveRiderMetricsLoading)
                                    }
                                }
                            }
                        }

                        is RiderAction.Start -> {
                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)

                                viewModelScope.launch {
                                    val result = repoManager.getPayroll()
                                    if (result != null) {
                                        updateState(RiderState.GetRiderPayrollSuccess(result))
                                    } else {
                                        updateState(RiderState.GetRiderPayrollFailure)
                                    }
                                }
                            }
                        }

                        is RiderAction.Refresh -> {
                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)

                                viewModelScope.launch {
                                    val result = repoManager.getSummaryPairs()
                                    // A null list and an empty list both end in Idle, which
                                    // reopens the gate without a payload.
                                    if (result != null && result.isNotEmpty()) {
                                        updateState(RiderState.FetchVideoWalkthroughSuccess(result))
                                    } else {
                                        updateState(RiderState.Idle)
                                    }
                                }
                            }
                        }

                        is RiderAction.Retry -> {

                            if (metricsState.value != RiderState.LiveRiderMetricsFailure) {
                                updateState(RiderState.LiveRiderMetricsFailure)

                                viewModelScope.launch {
                                    // Only the model name from this snapshot is used here.
                                    val info = buildDeviceInfo()

                                 // The device is identified by its model name plus the delegated
                                 // advertising id.
                                 val deviceSaveAndVerifyDto = DeviceSaveAndVerifyDto(info.deviceModel,advertisingId)

                                    val result = repoManager.saveDevice(deviceSaveAndVerifyDto)

                                    // A true result from saveDevice gives
                                    // WeeklyRiderMetricFetchFailure, and false gives
                                    // WeeklyRiderMetricFetchLoading; either one clears the marker.
                                    if (result) {
                                        updateState(RiderState.WeeklyRiderMetricFetchFailure)
                                    } else {
                                        updateState(RiderState.WeeklyRiderMetricFetchLoading)
                                    }

                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Builds the snapshot from the advertising id, Build constants, the current clock and the
     * default time zone. It is called from inside launched coroutines, so every attendance or
     * device request gets a fresh clientTime.
     */
    private fun buildDeviceInfo(): DeviceInfo {
        val deviceID = advertisingId

        val context = contextHolder

        val androidVersion = Build.VERSION.SDK_INT

        // Get screen size
        val displayMetrics = DisplayMetrics()
        val windowManager =
            context.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

        windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Get memory info
        val activityManager =
            context.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val deviceInfo = DeviceInfo(
            deviceId = deviceID,
            appVersion = 94005.toString(),
            androidVersion = androidVersion.toString(),
            clientTime = System.currentTimeMillis().toString(),
            clientTimeZone = TimeZone.getDefault().displayName,
            deviceBrand = Build.BRAND,
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL
        )

        return deviceInfo
    }

    /**
     * Returns true for any of the listed tour statuses without looking at visits. Every other
     * status, including a missing tour whose null status falls to else, leads to the DAO check,
     * and the result is its negation: true only when no visit is waiting to sync.
     */
    suspend fun allAttemptedVisitSynced(): Boolean {
        val tour = repoManager.getPlanTour()

        when (tour?.tourStatus) {
            PlanTourStatus.COMPLETED,
            PlanTourStatus.REACHED,
            PlanTourStatus.LOCKED,
            PlanTourStatus.RETURN_RECEIVED,
            PlanTourStatus.RETURN_VERIFIED,
            PlanTourStatus.CASH_RECEIVED   -> return true
            else               -> Unit
        }

        val unsynced = visitRepository.tourVisitDao.isAnyVisitsToSync()

        return !unsynced
    }

    /**
     * MutableStateFlow drops a value equal to the current one, so posting the same state twice
     * notifies collectors only once.
     */
    fun updateState(riderMetricsState: RiderState) {
        this.metricsState.value = riderMetricsState
    }
}
