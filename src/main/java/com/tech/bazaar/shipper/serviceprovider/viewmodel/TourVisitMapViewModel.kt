/*
 * Starts a tour through a use case after checking that location is usable, and reports progress
 * through state. Each call first reads the GPS and network provider status and, on Android 11 and
 * later, the background location permission. If neither provider is on or the permission is
 * missing, state becomes Error and the use case does not run. Otherwise one coroutine moves state
 * through Loading to Success or Error, then back to Idle.
 */
package com.tech.bazaar.shipper.serviceprovider.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import state.TourVisitState
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.visit.events.use_case.StartTourAndMarkVisitsAttemptedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TourVisitMapViewModel(
    application: Application,
    private val startTourAndMarkVisitsAttemptedUseCase: StartTourAndMarkVisitsAttemptedUseCase
) : AndroidViewModel(application) {


    /*** State exposed to UI*/
    val state = MutableStateFlow<TourVisitState>(TourVisitState.Idle)

    /*** Start tour + mark visits attempted*/
    fun startTourAndMarkVisitsAttempted() {
        // Uses the application-wide context from AppApplication, not the Application passed to
        // this view model, to reach the location service.
        val lm = AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // ✅ Background location check (Android 11+)
        val hasBackgroundPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Below Android 11 the else branch treats the permission as granted, so only the
            // providers are checked.
            AppApplication.appContext.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        } else true

        // Passes if at least one of the two providers is on; for example, GPS off with network on
        // still proceeds.
        if (!(gpsEnabled || networkEnabled) || !hasBackgroundPermission) {
            setState(TourVisitState.Error("Location enable karein"))
            return
        }
        // A call made while a run is still Loading returns without starting another.
        if (state.value == TourVisitState.Loading) return
        viewModelScope.launch {
            setState(TourVisitState.Loading)
            // The use case takes Unit as input and returns a Boolean that picks Success or Error.
            val result = startTourAndMarkVisitsAttemptedUseCase(Unit)
            setState(
                if (result) TourVisitState.Success
                else TourVisitState.Error("Failed to start tour, dobara koshish karein..")
            )
            // Idle is set straight after the result, so the next call starts from Idle and is not
            // blocked by the Loading check.
            resetState()
        }
    }

    /*** Update state*/
    fun setState(newState: TourVisitState) {
        state.value = newState
    }

    /*** Reset state to idle once the result has been set*/
    private fun resetState() {
        setState(TourVisitState.Idle)
    }

}
