/*
 * Runs location tracking as a foreground service. Each start command reloads the app config and
 * builds a LocationTracker.Builder with permission, logging, request and retry settings. It
 * attaches an AutoLocationProvider and goes foreground with a "Loading Location..." notification.
 * Only the first start creates the tracker and then either requests location, if permissions are
 * granted, or asks for them. The ActivityCallback methods rewrite that same notification with the
 * current stage, error or coordinates. appEvents, repoManger and locationViewModel are not
 * assigned in this class and must be set before the service starts or is destroyed; otherwise
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.tech.bazaar.shipper.location.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import base.BaseLocationService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.config.model.LocationConfigModel
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import androidx.core.content.ContextCompat
import configuration.ClientConfig
import configuration.LogConfig
import configuration.PermissionConfig
import configuration.RetryPolicy
import dialogs.RationaleDialogProvider
import app.facade.RepositoryGateway
import java.lang.ref.WeakReference
import listeners.ActivityCallback
import logging.Logger
import permissions.RationalePermissionProvider
import providers.AutoLocationProvider
import tracking.LocationTracker

/**
 * Foreground location service. It builds a LocationTracker on the first start command, reports every
 * stage in one ongoing notification, and passes fixes to the view model with the configured
 * radius.
 */
class LocationBackgroundService : BaseLocationService(), ActivityCallback {


    /**
     * Reset to 0 by every start command, so the default of 10 never reaches the location request.
     */
    var distanceMeters: Int = 10
    lateinit var appEvents: AppEvents
    lateinit var repoManger: RepositoryGateway
    lateinit var locationManager: LocationTracker
    lateinit var locationViewModel: LocationViewModel
    lateinit var locationConfig: LocationConfigModel


    private fun createNotification(content: String): Notification {
        val notificationIntent = Intent(this, HomeActivity::class.java)

        // Request code 0 with FLAG_IMMUTABLE: tapping any notification from this service opens
        // HomeActivity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
            this,
            CHANNEL_ID,
        )
        builder.setContentTitle("Bazaar Rider")
        builder.setContentText(content)
        builder.setSmallIcon(R.drawable.ic_notification_logo)
        builder.setContentIntent(pendingIntent)
        builder.setOngoing(true)
        return builder.build()
    }

    /**
     * Set by the first start command. Later starts keep the first tracker and skip the
     * permission and location request.
     */
    var permissionRequested = false

    private fun showNotification(text: String) {
        try {
            val manager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // 9911 equals UNIQUE_ID, so each call replaces the foreground notification instead of
            // adding a second one; exceptions are printed and swallowed.
            manager.notify(9911, createNotification(text))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPermissionApproved() {
        showNotification("Location permission approved")
    }

    override fun onProcessTypeChanged(processType: Int) {
        // Stage codes 1 to 5 get a text and anything else shows Unknown; onStartCommand itself
        // sends 1 before asking for permission.
        val processTypeText = when (processType) {
            1 -> "Asking Permissions"
            2 -> "Getting Location from Google Play Services..."
            3 -> "Getting Location from GPS..."
            4 -> "Getting Location from Network..."
            5 -> "Getting Location from Custom Provider"
            else -> "Unknown"
        }
        showNotification("Location process type changed: $processTypeText")
    }

    override fun onLocationChanged(location: Location?) {
        showNotification("Lat: ${location?.latitude}  -  Lng: ${location?.longitude}")
        // A null location shows "null" coordinates and is passed on unchanged; locationConfig must
        // already be set by a start command.
        locationViewModel.onLocationUpdate(location, locationConfig.radius)
    }

    override fun onLocationError(errorCode: Int) {
        // Codes without an entry, such as 5, fall to the generic message; onStartCommand sends 2
        // when permissions cannot be requested.
        val errorMessage = when (errorCode) {
            1 -> "Timeout!"
            2 -> "User didn't give permission!"
            3 -> "No network available!"
            4 -> "Google Play Services not available!"
            6 -> "Couldn't display settingsApi dialog!"
            7 -> "User didn't activate providers via settingsApi!"
            8 -> "In the process view was detached!"
            9 -> "View wasn't sufficient enough to fulfill given configuration!"
            10 -> "User default default configuration not found"
            11 -> "User default google configuration not found"
            else -> "Ops! Something went wrong!"
        }
        showNotification("Failed to get location: $errorMessage")
    }

    override fun onProcessIdle() {}

    override fun onProviderDisabled(provider: String?) {
        showNotification("Location provider disabled: $provider")
    }

    override fun onProviderEnabled(provider: String?) {
        showNotification("Location provider enabled: $provider")
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Cancels the provider of the tracker built by the first start command.
        locationManager.activeProvider.cancel()
        // Posts the exit analytics event with an empty parameter map before the base class tears
        // down.
        appEvents.sink.post(BaseEvent("api_on_service_exit", HashMap()))
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        distanceMeters = 0

        // The config must be non-null, because !! throws NullPointerException otherwise and every
        // later step reads locationConfig.
        repoManger.getAppConfig()
            .also {
                locationConfig = it!!
                locationConfig.toString()
            }

        // A new builder is configured on every start, but only the first one becomes
        // locationManager; builders from later starts are set up and then not kept.
        val client = LocationTracker.Builder(applicationContext)
        val configBuilder = ClientConfig.ClientConfigBuilder()
        configBuilder.enableDefaultNotification = true
        configBuilder.permissionConfig = PermissionConfig(
            RationalePermissionProvider(PermissionConfig.LOCATION_PERMISSIONS, RationaleDialogProvider("Location ki permission dein"))
        )
        val logConfigBuilder = LogConfig.LogConfigBuilder()
        // Config intervals are multiplied by 1000, so a timeInterval of 10 gives a 10000 ms
        // interval and a fastestTimeInterval of 5 gives 5000 ms.
        val requestBuilder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, locationConfig.timeInterval * 1000L)
        val minUpdateDistance = distanceMeters.toFloat()
        // Throws IllegalArgumentException for a negative distance; with distanceMeters reset to 0
        // just above, this always passes and updates are not filtered by distance.
        Preconditions.checkArgument(
            minUpdateDistance >= 0.0f,
            "minUpdateDistanceMeters must be greater than or equal to 0"
        )
        requestBuilder.setMinUpdateDistanceMeters(minUpdateDistance)
        requestBuilder.setMinUpdateIntervalMillis(locationConfig.fastestTimeInterval * 1000L)
        // Lets the request hold back the first fix until an accurate one is available.
        requestBuilder.setWaitForAccurateLocation(true)
        logConfigBuilder.locationRequest = requestBuilder.build()
        logConfigBuilder.enableLogging = true
        logConfigBuilder.enableLoggingInLogCat = true
        logConfigBuilder.enableLoggingInFile = true
        configBuilder.logConfig = LogConfig(logConfigBuilder)
        val retryPolicyBuilder = RetryPolicy.RetryPolicyBuilder()
        retryPolicyBuilder.gpsMessageDialog = "GPS on karein"
        retryPolicyBuilder.gpsTimeOut = 15000L
        configBuilder.retryPolicy = retryPolicyBuilder.build()
        client.configuration = ClientConfig(configBuilder)
        client.listener = this
        // Falls back to the default provider when none was set
        if (client.activeProvider == null) {
            client.activeProvider = AutoLocationProvider()
        }
        val activeProvider = client.activeProvider!!
        val configuration = client.configuration
        val listener = client.listener
        activeProvider.contextProcessor = client.contextProcessor
        activeProvider.configuration = configuration
        // Held weakly, so the provider does not keep this service reachable; the listener is this
        // service, set above.
        activeProvider.listenerRef = WeakReference(listener)
        if (!::locationManager.isInitialized) {
            locationManager = LocationTracker(client)
        }

        // Recreated on every start; the same CHANNEL_ID means the existing channel is reused
        // rather than duplicated.
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            "Foreground Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        serviceChannel.enableVibration(false)

        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(serviceChannel)

        // The three-argument startForeground with a service type exists from API 29 (Q); older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(UNIQUE_ID, createNotification("Loading Location..."), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(UNIQUE_ID, createNotification("Loading Location..."))
        }
        // Request location updates only if we haven't already

        if (!permissionRequested) {
            // Set before checking, so even a failed permission attempt is not retried by later
            // start commands.
            permissionRequested = true
            if (!::locationManager.isInitialized) {
                throw IllegalStateException("locationManager is null. Make sure you call super.onStartCommand before attempting to getLocation")
            }
            val manager = locationManager
            val permissionProvider = manager.permissionProvider
            // True only when a context is available and every required permission is granted
            var hasPermissions = false
            // Permissions can only be checked through the provider's context; if that weak
            // reference is cleared, hasPermissions stays false and the request path runs.
            if (permissionProvider.contextProcessorRef?.get()?.context != null) {
                // all returns true on an empty list, so a provider with no required permissions
                // counts as granted.
                hasPermissions = permissionProvider.requiredPermissions.all { permission ->
                    ContextCompat.checkSelfPermission(
                        permissionProvider.contextProcessorRef?.get()?.context!!,
                        permission
                    ) == 0
                }
            } else {
                Logger.error("Couldn't check whether permissions are granted or not because of PermissionProvider doesn't contain any context.")
            }
            val callback = manager.listener
            if (hasPermissions) {
                Logger.info("We got permission!")
                callback?.onPermissionApproved()
                manager.activeProvider.requestLocation()
            } else {
                callback?.onProcessTypeChanged(1)
                // requestPermissions returns false when no request could be started, and that case
                // is reported as error 2.
                if (permissionProvider.requestPermissions()) {
                    Logger.info("Waiting until we receive any callback from PermissionProvider...")
                } else {
                    Logger.info("Couldn't get permission, Abort!")
                    callback?.onLocationError(2)
                }
            }
        }

        // START_NOT_STICKY: after the process is killed, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY
    }



    companion object {
        private const val CHANNEL_ID = "com.bazaar.location.LocationServiceChannel"
        private const val UNIQUE_ID = 9911
    }
}
