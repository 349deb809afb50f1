/*
 * Walks a rider through a chain of runtime permission requests before tracking starts on the host
 * activity: fine location first, then, on Android Q and newer, background location and activity
 * recognition. Each permission has its own launcher. A grant opens a dialog that launches the next
 * request, and a denial opens a dialog that asks again once and then sends the user to app
 * settings. The three counters below hold the per-permission denial state, and every successful
 * path ends in startLocationTracking.
 */
package com.tech.bazaar.shipper.location.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import bazaar.tech.bazaarchat.sdk.message.view.activity.ViewActionClickListener
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.config.ConfigViewModel
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.extention.isLocationServiceRunning
import com.tech.bazaar.shipper.location.service.BackgroundDetectedActivitiesService
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SimpleTextBinding2

@AndroidEntryPoint
class LocationPermissionFragment : HiltLocationPermissionFragment() {

    private lateinit var binding: SimpleTextBinding2
    private val viewModel by viewModels<ConfigViewModel>()
    lateinit var locationUtils: LocationUtils

    /**
     * Each counter starts at DEFAULT_VALUE (0) and rises only when the user confirms that
     * permission's denial dialog. The check runs before the increment, so the first confirm
     * reopens the system prompt and every later one opens settings.
     */
    private var locationRetryCount = DEFAULT_VALUE
    private var backgroundRetryCount = DEFAULT_VALUE
    private var activityRetryCount = DEFAULT_VALUE

    /**Listener using ActivityResultContracts for permission acquire
     * */
    val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // ACCESS_BACKGROUND_LOCATION and ACTIVITY_RECOGNITION became separate runtime
                // permissions in Android Q (API 29). Below Q the fine location grant is enough, so
                // the chain ends here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val factory = bazaarGeneralDialogFactory
                    factory.permissionDialog(
                        factory.context.resources.getString(R.string.open_settings_dialog_title),
                        factory.context.resources.getString(R.string.open_location_settings_dialog_msg)
                    ) {
                        backgroundPermissionLauncher.launch(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    }.show(
                        requireActivity().supportFragmentManager,
                        "PermissionDialog",
                    )
                } else {
                    // Below Q, the activity detection service is started right away, because no
                    // activity recognition prompt exists to wait for.
                    val intent = Intent(
                        requireContext(),
                        BackgroundDetectedActivitiesService::class.java
                    )
                    homeActivity.startService(intent)
                    startLocationTracking()
                }

            } else {
                bazaarGeneralDialogFactory.permissionDialog(
                    "Location Permission Dain",
                    "Rider app use karne ke liye apko location permission deni hogi"
                ) {
                    // On the first denial (count 0) the system prompt is shown again. From the
                    // second on, app settings open instead, because the system may stop
                    // showing the prompt after repeated denials.
                    if (locationRetryCount > 0) {
                        openAppSettings()
                    } else {
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }

                    locationRetryCount++
                }.show(
                    requireActivity().supportFragmentManager,
                    "PermissionDialog"
                )
            }
        }

    /**
     * The second step of the chain, reached only from the Q-and-newer branch of the fine location
     * grant. The launchers are assigned as fields during construction, because
     * registerForActivityResult has to run before the fragment is started.
     */
    val backgroundPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Activity recognition is skipped when the config disables activity tracking
                if (viewModel.isFeatureEnabled("ACTIVITY_TRACKING_DISABLE")) {
                    // With the flag on, tracking starts without ever starting
                    // BackgroundDetectedActivitiesService, unlike the grant paths in the other two
                    // launchers.
                    startLocationTracking()
                } else {
                    bazaarGeneralDialogFactory.permissionDialog(
                        "Activity Permission Dain",
                        "Rider app use karne ke liye apko activity permission dain."
                    ) {
                        activityPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                    }.show(
                        requireActivity().supportFragmentManager,
                        "PermissionDialog"
                    )
                }

            } else {
                bazaarGeneralDialogFactory.permissionDialog(
                    "Background Location Permssion Dain",
                    "Rider app use karne ke liye apko background location permission deni hogi, Settings main jakar Allow all the time select karen"
                ) {
                    // Uses the same ask-once-then-settings rule as fine location, but backed by
                    // backgroundRetryCount, so a denial here does not change the other
                    // permissions' retry state.
                    if (backgroundRetryCount > 0) {
                        openAppSettings()
                    } else {
                        backgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                    backgroundRetryCount++
                }.show(requireActivity().supportFragmentManager, "PermissionDialog")
            }
        }

    /**
     * The last step on Q and newer. A grant here is the only way
     * BackgroundDetectedActivitiesService starts on those versions.
     */
    val activityPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val intent = Intent(
                    requireContext(),
                    BackgroundDetectedActivitiesService::class.java
                )
                // The service is started before startLocationTracking, matching the order used in
                // the pre-Q branch of the fine location launcher.
                homeActivity.startService(intent)
                startLocationTracking()
            } else {
                bazaarGeneralDialogFactory.permissionDialog(
                    "Activity Permission Dain",
                    "Rider app use karne ke liye apko activity permission dain. Settings main jakar permission enable karein"
                ) {
                    if (activityRetryCount > 0) {
                        openAppSettings()
                    } else {
                        activityPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                    }
                    activityRetryCount++
                }.show(requireActivity().supportFragmentManager, "PermissionDialog")
            }
        }

    /** This app's page in the system settings, where a denied permission can still be granted. */
    private fun openAppSettings() {
        // The package URI makes the settings screen open on this app's detail page rather than on
        // a generic list.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // The request goes out through the activity, so any result comes back to the activity and
        // not to this fragment. Returning from settings therefore does not re-run any of the
        // launcher callbacks here.
        requireActivity().startActivityForResult(intent, 25)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a lateinit field. onViewCreated uses it, and that relies on this
        // method having run first.
        binding = SimpleTextBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.setOnClickListener(ViewActionClickListener(this, 4))
    }

    /**
     * Supplies the white status bar colour that the base fragment expects. It needs an attached
     * context, because it is read through requireContext.
     */
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The shared end of every grant path. Location updates start only when
     * isLocationServiceRunning reports true for the activity. Activity tracking and general
     * tracking start unconditionally, in that order.
     */
    fun startLocationTracking() {
        if (requireActivity().isLocationServiceRunning())
            homeActivity.startLocationUpdates()
        homeActivity.startActivityTracking()
        homeActivity.startTracking()
    }
}
