/*
 * Shows the on-the-way screen for the current tour visit and lets the shipper confirm arrival at
 * the store. It shows customer details, a map with a marker at the customer's coordinates, a live
 * distance readout and the visit's task list. The visit is read once in onCreateView into
 * onGoingTourVisitEntity, and every later step relies on that field. Distance comes first from the
 * last saved location in onViewCreated, then from EventBus UI events, and both paths go through
 * updateDistance. Confirming "reached" checks geofencing, location providers and the background
 * permission, then updates statuses, posts analytics, records the visit timestamp and navigates
 * on. The embedded MapView gets its lifecycle calls forwarded by hand from the fragment's own
 * callbacks.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.core.toTaskList
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TaskType
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitOnTheWayViewModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import orderlist.adapter.TourVisitTaskAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ShimmerListBaseBinding
import tour.access.StoreVerificationState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class TourVisitOnTheWayFragment : HiltTourVisitOnTheWayFragment(), OnMapReadyCallback {
    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus
    @Inject
    lateinit var locationViewModel: LocationViewModel
    /**
     * Inflated in onCreateView, so any method touching views must run after it.
     */
    private lateinit var binding: ShimmerListBaseBinding
    private lateinit var mapView: MapView
    /**
     * Assigned only in onMapReady, so setupMap must never be called before the map callback has
     * fired.
     */
    private lateinit var map: GoogleMap
    /**
     * Set in onCreateView and read by almost every other method, including onViewCreated, onResume
     * and the dialog actions.
     */
    private lateinit var onGoingTourVisitEntity: TourVisitEntity
    /**
     * Holds the last computed distance in metres, rounded to two decimals, and stays 0.0 until a
     * location arrives; it is sent with the reached analytics event.
     */
    private var distanceMeters = 0.0
    private lateinit var tourVisitTaskListAdapter: TourVisitTaskAdapter
    private val viewModel: TourVisitOnTheWayViewModel by viewModels()

    /**
     * Gives outside callers a way to open this fragment's private dialogs on a given instance.
     */
    companion object {
        fun showCallDialog(fragment: TourVisitOnTheWayFragment) = fragment.buildAndShowCallDialog()
        fun showMapOpenDialog(fragment: TourVisitOnTheWayFragment) = fragment.buildAndShowMapOpenDialog()
        fun showReachedDestinationDialog(fragment: TourVisitOnTheWayFragment) = fragment.showReachedDialog()
    }

    private fun buildAndShowCallDialog() {
        val callDialog = bazaarGeneralDialogFactory.callDialog(
            positiveAction = {
                appEvents.logPhoneNumberClick(onGoingTourVisitEntity, javaClass.name)
                AppActions.dialNumber(homeActivity, onGoingTourVisitEntity.customerPhoneNumber)
            },
            negativeAction = {}
        )
        // Both this dialog and the map dialog use the same "MapDialog" tag.
        callDialog.show(childFragmentManager, "MapDialog")
    }

    private fun buildAndShowMapOpenDialog() {
        val openMapDialog = bazaarGeneralDialogFactory.openMapDialog(
            positiveAction = {
                appEvents.logShopAddressClick(onGoingTourVisitEntity, javaClass.name)
                AppActions.openMap(
                    homeActivity,
                    onGoingTourVisitEntity.latitude,
                    onGoingTourVisitEntity.longitude,
                    onGoingTourVisitEntity.customerName
                )
            },
            negativeAction = {}
        )
        openMapDialog.show(childFragmentManager, "MapDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShimmerListBaseBinding.inflate(inflater)
        // Takes the visit the view model holds at creation time; if currentTourVisit is reassigned
        // later, this field keeps the earlier object.
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        Log.d("OnGoingTourVisit", "On The Way: $onGoingTourVisitEntity")
        ViewUtils.showView(binding.contShopDetails.mapContainer)
        mapView = binding.contShopDetails.mapView
        // The MapView must get onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this fragment.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        binding.contShopDetails.thirdText.text = onGoingTourVisitEntity.getDisplayName()
        binding.contShopDetails.fourthText.text = onGoingTourVisitEntity.customerPhoneNumber
        binding.contShopDetails.secondText.text = onGoingTourVisitEntity.address
        val addressInfo = onGoingTourVisitEntity.addressAdditionalInfo
        // The extra address section is only revealed when there is text; otherwise it keeps
        // whatever visibility the layout gives it.
        if (addressInfo.isNotEmpty()) {
            ViewUtils.showView(binding.contShopDetails.firstSection)
            binding.contShopDetails.firstText.text = addressInfo
        }
        binding.contShopDetails.thirdSection.setOnClickListener { buildAndShowCallDialog() }
        binding.contShopDetails.secondSection.setOnClickListener { buildAndShowMapOpenDialog() }
        // After a 100 ms delay, collects the verification state while the view is at least
        // STARTED, restarting the collection each time it returns to that state. Loading hides the
        // cart bar, and every other state shows it.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tourVisitViewModel.state.collect { state ->
                    if (state == StoreVerificationState.Loading) {
                        hideCartBar()
                    } else {
                        showCartBar()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        // Paired with eventBus.register(this) in onViewCreated.
        eventBus.unregister(this)
        // Leaves the shared verification state as Idle once this view is gone.
        tourVisitViewModel.setState(StoreVerificationState.Idle)
        super.onDestroyView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    fun setupMap() {
        // The Location only serves as a holder for the customer's coordinates; the customer name
        // is passed as its provider string.
        val customerLocation = Location(onGoingTourVisitEntity.customerName)
        customerLocation.latitude = onGoingTourVisitEntity.latitude
        customerLocation.longitude = onGoingTourVisitEntity.longitude

        val customerLatLong = LatLng(customerLocation.latitude, customerLocation.longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(customerLatLong)
        // Marker icon from the bitmap descriptor factory
        val markerIcon = BitmapDescriptorFactory.defaultMarker()
        markerOptions.icon(markerIcon)
        map.addMarker(markerOptions)
        // Zoom level 15 centres the camera on the customer marker.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(customerLatLong, 15f))
        // Turning on the my-location layer requires location permission to be granted already.
        map.isMyLocationEnabled = true
    }

    private fun navigateToNextScreen() {
        // Pops this screen first, so the next destination replaces it on the back stack.
        scope.launch {
            showCartBar()
            navController.popBackStack()
            // A store still to be verified is verified first (its signup screen), then its tasks.
            val verification = tourVisitViewModel.repoManager.findVerificationByVisitId(onGoingTourVisitEntity.customerId)
            // Goes to the signup verification screen only when a verification record exists and is
            // not completed. When there is no record, or it is completed, the perform-task screen
            // opens instead.
            navController.navigate(if (verification?.isCompleted == false) R.id.customerSignupVerificationFragment else R.id.performVisitTaskFragment, null, null)
        }
    }

    /**
     * Turns the bottom bar into a black "reached" button that opens the arrival confirmation
     * dialog.
     */
    override fun setupBottomBar(contTotal: Group, txtTotal: TextView, btnCheckout: ImageView) {
        ViewUtils.showView(contTotal)
        ViewUtils.setBackgroundTint(txtTotal, R.color.black)
        txtTotal.text = getString(R.string.reached)
        txtTotal.setOnClickListener { showReachedDialog() }
    }

    /**
     * Builds the dialog from a parcelable builder placed in its arguments. The button actions are
     * assigned on the dialog class, not on this instance.
     */
    private fun showReachedDialog() {
        showCartBar()
        val dialogFactory = bazaarGeneralDialogFactory
        val builder = BazaarGeneralDialog.Builder()
        val dialogContext = dialogFactory.context
        builder.title = dialogContext.getString(R.string.reached_destination_title)
        builder.message = dialogContext.getString(R.string.reached_destination_message)
        builder.positiveButtonText = dialogContext.getString(R.string.haan)
        builder.negativeButtonText = dialogContext.getString(R.string.nahin)
        BazaarGeneralDialog.negativeAction = {}
        // With geofencing on, a radius of 100 and a computed distance of 250, only a message with
        // 250 is shown. With geofencing off, the distance is 0 and the radius check is skipped.
        BazaarGeneralDialog.positiveAction = {
            val isGeofencingEnabled = configViewModel.isFeatureEnabled("GEOFENCING")
            val distance =
                if (isGeofencingEnabled) {
                    tourVisitViewModel.calculateDistance()
                } else {
                    0
                }
            if (isGeofencingEnabled && distance > tourVisitViewModel.geofencingRadius) {
                homeActivity.showMessage("Aap dukan se $distance meters dur hain")
            } else {
                // At least one of the GPS or network providers must be on for the arrival to be
                // recorded.
                val locationManager = AppApplication.appContext
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Background location must be granted on Android 11 and above
                val hasBackgroundLocation = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    AppApplication.appContext
                        .checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                if ((isGpsEnabled || isNetworkEnabled) && hasBackgroundLocation) {
                    // Hides the cart bar while the status updates run, and the orders and
                    // collections for this visit are marked REACHED through their view models.
                    hideCartBar()
                    tourOrderViewModel.updateStoreOrdersStatus(
                        TourVisitStatus.REACHED,
                        onGoingTourVisitEntity.tourVisitId
                    )
                    collectionViewModel.updateStatusByStore(
                        TourVisitStatus.REACHED,
                        onGoingTourVisitEntity.tourVisitId
                    )
                    // The block after collectLatest runs for each value the status update flow
                    // emits. Each run posts analytics, stores the visit timestamp and navigates.
                    lifecycleScope.launch {
                        viewModel.updateTourVisitStatus(
                            onGoingTourVisitEntity.tourVisitId,
                            TourVisitStatus.REACHED
                        ).collectLatest {
                            appEvents.sink.post(
                                BaseEvent(
                                    "on_reached_click",
                                    HashMap<String, Any?>().apply {
                                        // Sends the last value from updateDistance, not the
                                        // geofence distance computed above.
                                        this["Distance"] = distanceMeters
                                        AppEvents.putTourVisitParams(
                                            this,
                                            onGoingTourVisitEntity
                                        )
                                    })
                            )
                            // Records whether the repository reports the current location as
                            // coming from a mock provider.
                            appEvents.logLocationMarked(
                                "StoreReachedScreen",
                                locationViewModel.repoManager.isFromMockProvider()
                            )
                            val visitViewModel = tourVisitViewModel
                            // Stores the visit timestamp under the current visit's dbId.
                            visitViewModel.repoManager.setVisitTimestamp(visitViewModel.currentTourVisit.dbId)
                            navigateToNextScreen()
                        }
                    }
                }
            }
        }
        // The dialog reads its builder from the "arg_generic_data" argument key.
        val bundle = Bundle()
        bundle.putParcelable("arg_generic_data", builder)
        val reachedDestinationDialog = BazaarGeneralDialog()
        reachedDestinationDialog.arguments = bundle
        if (!reachedDestinationDialog.isAdded) {
            reachedDestinationDialog.show(childFragmentManager, "Dialog")
        }
    }

    /**
     * The toolbar's back button navigates up, and the chat button is added by the shared setup.
     */
    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle(getString(R.string.on_my_way))
        toolbar.setBackButton { navController.navigateUp() }
        setupChatButton(toolbar)
    }

    /**
     * Example: distanceTo returns 1234.567, which is formatted to "1234.57". Because that is over
     * 1000, it is divided to 1.23457 and formatted again, giving "Distance: 1.23 km". A value of
     * 640.4 is rounded to "Distance: 640 m", and exactly 1000 still shows in metres.
     */
    private fun updateDistance(currentLocation: Location) {
        val customerLocation = Location(onGoingTourVisitEntity.customerName)
        customerLocation.latitude = onGoingTourVisitEntity.latitude
        customerLocation.longitude = onGoingTourVisitEntity.longitude
        distanceMeters = String.format(
            Locale.US,
            "%.2f",
            currentLocation.distanceTo(
                customerLocation
            )
        ).toDouble()
        if (distanceMeters > 1000) {
            val distance =
                String.format(Locale.US, "%.2f", (distanceMeters) / 1000).toDouble()
            binding.contShopDetails.fifthText.text =
                "Distance: $distance km"
        } else {
            val distance = distanceMeters.roundToInt()
            binding.contShopDetails.fifthText.text =
                "Distance: $distance m"
        }
    }

    /**
     * Keeps the map reference for setupMap, then finds the map's built-in my-location and zoom
     * buttons by their tag strings.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.uiSettings.isZoomControlsEnabled = true
        setupMap()
        val locationButton = mapView.findViewWithTag<View>("GoogleMapMyLocationButton")
        val zoomInButton = mapView.findViewWithTag<View>("GoogleMapZoomInButton")
        val zoomControls = zoomInButton.parent as View

        val params = zoomControls
            .layoutParams as RelativeLayout.LayoutParams
        val densityDpi: Int = AppApplication.appContext.resources.displayMetrics.densityDpi
        // Integer division gives whole multipliers: 420 dpi gives 2 and a 20 px bottom margin, 240
        // dpi gives 1 and 10 px, and 120 dpi gives 0 and no margin.
        val densityDpiMultiplier = densityDpi / 160
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            10 * densityDpiMultiplier
        )
        // Place the my-location button above the zoom controls
        val locationButtonParams = locationButton.layoutParams as RelativeLayout.LayoutParams
        // Passing 0 clears the button's parent-top rule so the ABOVE rule can anchor it over the
        // zoom controls.
        locationButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        locationButtonParams.addRule(RelativeLayout.ABOVE, zoomControls.id)
        // Replaces the button's own click handling with a prompt to open the location settings.
        locationButton.setOnClickListener { scope.launch { showLocationSettingsDialog() } }
    }

    /**
     * Asks before opening the device's location settings.
     */
    private fun showLocationSettingsDialog() {
        // The trailing lambda is the confirm action, which starts the system location settings
        // screen.
        bazaarGeneralDialogFactory.permissionDialog(
            getString(R.string.location_settings_title),
            getString(R.string.location_settings_message)
        ) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }.show(childFragmentManager, "LocationSettingsDialog")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The MapView does not get memory callbacks by itself, so the fragment passes this one on.
        mapView.onLowMemory()
    }

    override fun onPause() {
        // Pauses the map before the fragment's own pause work.
        mapView.onPause()
        super.onPause()
    }

    /**
     * Rebuilds the task list and a new adapter from the stored visit on every resume, so the list
     * reflects the entity as it is at that moment.
     */
    override fun onResume() {
        super.onResume()
        val tourTaskList = onGoingTourVisitEntity.toTaskList()
        with(binding.contShopDetails.recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@TourVisitOnTheWayFragment.context)
            tourVisitTaskListAdapter = TourVisitTaskAdapter().also {
                it.items = tourTaskList
                it.notifyDataSetChanged()
                // A row click opens that task's detail screen, and the info action logs the event
                // and copies the row's order number.
                it.onItemClick = { data ->
                    onTaskItemClick(data)
                }
                it.onInfoClick = { data ->
                    appEvents.logOrderNumberCopy(onGoingTourVisitEntity, null)
                    AppActions.copyOrderNumber(
                        this@TourVisitOnTheWayFragment.requireContext(),
                        data.orderNumber
                    )
                }
            }
            adapter = tourVisitTaskListAdapter
            // Resumes the map along with the list setup.
            mapView.onResume()
        }
    }

    private fun onTaskItemClick(item: VisitTasksItemUiModel) {
        val orderNumber = item.orderNumber
        // Only collection tasks log a click event here; order tasks and any other type log
        // nothing.
        when (item.taskType) {
            TaskType.TOUR_ORDER -> {}
            TaskType.TOUR_COLLECTION -> {
                appEvents.logStoreCollectionListClick(onGoingTourVisitEntity, javaClass.name)
            }
            else -> {}
        }

        val bundle = Bundle()
        // Bundle keys are matched as exact strings, so changing one here breaks the receiving
        // screen's lookup. Task types other than order and collection do not navigate.
        when (item.taskType) {
            TaskType.TOUR_ORDER -> {
                bundle.putString("orderId", item.orderId)
                bundle.putString("orderNumber", orderNumber)
                navController.navigate(
                    R.id.action_storeOnTheWayFragment_to_storeItemListFragment,
                    bundle
                )
            }

            TaskType.TOUR_COLLECTION -> {
                bundle.putString("collection_transaction_id", item.transactionId)
                bundle.putString("collectio_order_number", orderNumber)
                bundle.putString("collectio_reference_id", item.referenceId)
                navController.navigate(
                    R.id.action_storeOnTheWayFragment_to_collectionDetailFragment,
                    bundle
                )
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers for UI events; the matching unregister is in onDestroyView.
        eventBus.register(this)

        // Shows an initial distance from the last stored location; if none is stored, the text
        // stays unset until an update event arrives.
        val lastLocation = locationViewModel.repoManager.getLastLocation()
        if (lastLocation != null) {
            val currentLocation = Location(onGoingTourVisitEntity.customerName)
            currentLocation.latitude = lastLocation.latitude
            currentLocation.longitude = lastLocation.longitude
            updateDistance(currentLocation)
        }
    }

    /**
     * Reacts only to "on_location_update_ui" events; any other event name is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    fun trackUIEvents(event: UIEvent) {
        // A payload that is not a Location fails the cast, and the exception is only printed, so
        // the distance stays unchanged.
        try {
            if (event.eventName == "on_location_update_ui") {
                val currentLocation = event.data as Location
                updateDistance(currentLocation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
