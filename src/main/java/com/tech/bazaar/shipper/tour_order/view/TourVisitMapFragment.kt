/*
 * Shows a tour's store visits as numbered, status-coloured markers on a Google map, opens a detail
 * card when one is tapped, and sends the user to the screen that matches that visit's status. It
 * can also switch to nearby service provider markers. The MapView is created in onCreateView, and
 * the GoogleMap arrives later in onMapReady, which draws markers only if visits are already
 * loaded. markerIdMapping ties each drawn marker to its visit, and clicks, recolouring and
 * reselection read it; drawStoreMarkers and onDestroyView empty it. Every fragment lifecycle
 * callback that MapView needs is forwarded to it, from onCreate through onDestroy and onLowMemory.
 */
package com.tech.bazaar.shipper.tour_order.view

import tour.access.AccessResult
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.text.format.DateFormat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.compose.component.CircularButton
import app.databinding2.MapBaseBinding
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.extention.showTourBalloon
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import com.tech.bazaar.shipper.order_item.view.sheet.OrderItemBottomSheetFragment
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity
import com.tech.bazaar.shipper.serviceprovider.viewmodel.ServiceProviderViewModel
import com.tech.bazaar.shipper.serviceprovider.viewmodel.TourVisitMapViewModel
import com.tech.bazaar.shipper.store.enums.DeliveryProofImageState
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import com.tech.bazaar.shipper.widget.SequenceMarkerView
import app.location.isLocationEnabled
import intent.ServiceProviderIntent
import java.util.Date
import tour.access.StoreVerificationState
import io.grpc.t_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * Implements OnMapReadyCallback so getMapAsync in onCreateView can hand the GoogleMap back to
 * onMapReady.
 */
class TourVisitMapFragment : HiltTourVisitMapFragment(), OnMapReadyCallback {

    lateinit var binding: MapBaseBinding
    private lateinit var mapView: MapView
    lateinit var map: GoogleMap
    private lateinit var zoomLayout: View

    @Inject
    lateinit var appEvent: AppEvents

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var locationViewModel: LocationViewModel

    @Inject
    lateinit var sharedHelper: AppPrefs

    /**
     * Set by drawStoreMarkers to fit all visits; while it is null, applyCameraUpdate and the
     * my-location button do nothing.
     */
    var cameraUpdate: CameraUpdate? = null
    /**
     * dbId of the last visit opened through handleStoreClick; drawStoreMarkers reopens its card
     * after a redraw, and switching to providers sets it to null.
     */
    var selectedStoreId: Long? = null
    /**
     * false while store markers are shown and true while provider markers are shown; onViewCreated
     * resets it to false.
     */
    private var isMapToggled: Boolean = false
    val serviceProviderViewModel: ServiceProviderViewModel by viewModels()
    val tourVisitMapViewModel: TourVisitMapViewModel by viewModels()
    /**
     * Filled only by drawStoreMarkers; showStoreDetails ignores any tapped marker that is not a
     * key here.
     */
    private val markerIdMapping = HashMap<Marker, TourVisitEntity>()
    val providerMarkerMap = HashMap<Marker, ServiceProviderEntity>()
    /**
     * drawStoreMarkers and onMapReady draw nothing while this is empty.
     */
    var tourVisitEntities: List<TourVisitEntity> = emptyList()
    var serviceProviders: List<ServiceProviderEntity> = emptyList()
    // The store markers, under the name the provider markers' renderer clears them by.
    val markerEntityMap get() = markerIdMapping

    override fun setupToolbar(toolbar: BazaarToolbar) {
        setupBazaarToolbar(toolbar)
    }

    private fun setBazaarToolbar(toolbar: BazaarToolbar) {
        scope.launch {
            toolbar.setTitle(getString(R.string.app_name))
        }
    }

    override fun setupBottomBar(
        frameLayout: Group,
        textViewStartTour: TextView,
        imageViewTourMapping: ImageView
    ) {
        showTourStartButton(frameLayout, textViewStartTour)
    }

    /**
     * The button is shown only for CREATED or ASSIGNED tours; any other status hides the whole
     * group.
     */
    fun showTourStartButton(group: Group, tourStartButton: TextView) {
        val tourStatus = planTourViewModel.getPlanTourStatus()
        if (tourStatus == PlanTourStatus.CREATED || tourStatus == PlanTourStatus.ASSIGNED) {
            ViewUtils.showView(group)
            ViewUtils.setBackgroundTint(tourStartButton, R.color.black)
            tourStartButton.text = getString(R.string.tour_start_karein)
            tourStartButton.setOnClickListener {
                tourVisitMapViewModel.startTourAndMarkVisitsAttempted()
            }
            // Flag read through t_2.N; once it is true, the function returns here and the balloon
            // is never shown again.
            val showTourStartToolTip = t_2.N(sharedHelper.context as AppApplication)
                .getBoolean("showTourStartToolTip", false)
            if (showTourStartToolTip) {
                return
            }
            ViewUtils.showTourBalloon(tourStartButton, this)
            // commit() writes the flag synchronously, so the tooltip appears only on the first
            // qualifying call.
            t_2.N(sharedHelper.context as AppApplication)
                .edit()
                .putBoolean("showTourStartToolTip", true)
                .commit()

        } else {
            ViewUtils.hideView(group)
        }
    }

    override val statusBarColor: Int get() = getWhiteColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getBoolean("is_from_login")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapBaseBinding.inflate(inflater)

        mapView = binding.map
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady then runs
        // later with the map.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        return binding.root
    }

    /**
     * Uses map, which is set in onMapReady; cameraUpdate is assigned only inside drawStoreMarkers,
     * which already uses map.
     */
    fun applyCameraUpdate() {
        cameraUpdate?.let {
            map.animateCamera(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showStoreDetails(marker: Marker, googleMap: GoogleMap) {
        updateMarkerIcons(true)
        val entity = markerIdMapping[marker] ?: return
        val markerColor = when (entity.status) {
            TourVisitStatus.COMPLETED -> R.color.marker_green
            TourVisitStatus.CANCELLED, TourVisitStatus.NOT_ATTEMPTED -> R.color.marker_red
            else -> R.color.marker_black
        }
        try {
            val sequenceNumber = entity.sequence.toString()
            // createMarkerIcon returns null on IllegalArgumentException; both null and any other
            // exception only show a message, and the card is still filled.
            createMarkerIcon(markerColor, sequenceNumber)?.let {
                marker.setIcon(it)
            } ?: run { homeActivity.showMessage("Error loading map, store list ka isetemal karlein") }
        } catch (e: Exception) {
            homeActivity.showMessage("Error loading map, store list ka isetemal karlein")
        }

        // Zoom 15 centres on the tapped store regardless of the bounds camera.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                marker.position, 15f
            )
        )

        // Resets the card to its defaults first, so a previous visit's status label never lingers;
        // each status branch then shows what it needs.
        ViewUtils.showView(binding.cvCustomerDetails)
        ViewUtils.showView(binding.tvOwnerName)
        ViewUtils.showView(binding.btnForward)
        ViewUtils.hideView(binding.tvOrderStatus)
        ViewUtils.hideView(binding.note)

        binding.footerText.text = entity.customerName
        binding.tvOwnerName.text = entity.customerOwnerName
        when (entity.status) {
            TourVisitStatus.COMPLETED -> {
                ViewUtils.showView(binding.tvOrderStatus)
                ViewUtils.hideView(binding.note)
                // Uses the last event's eventTime as the completion time, or 0 when there are no
                // events; getTimeFormat follows the device's 12/24-hour setting.
                val completedAt = entity.tourVisitEvents.lastOrNull()?.eventTime ?: 0L
                val formattedTime = DateFormat.getTimeFormat(requireContext()).format(Date(completedAt))
                binding.note.text = formattedTime
                binding.tvOrderStatus.text = getString(R.string.completed_status)
                setStatusBackground(R.color.order_completed_background)
                setStatusTextColor(R.color.text_green)
            }

            TourVisitStatus.CANCELLED -> {
                ViewUtils.showView(binding.tvOrderStatus)
                ViewUtils.hideView(binding.note)
                binding.tvOrderStatus.text = getString(R.string.cancelled_status)
                setStatusBackground(R.color.order_canceled_background)
                setStatusTextColor(R.color.text_red)
            }

            TourVisitStatus.NOT_ATTEMPTED -> {
                ViewUtils.showView(binding.tvOrderStatus)
                ViewUtils.hideView(binding.note)
                binding.tvOrderStatus.text = getString(R.string.not_attempted_status)
                setStatusBackground(R.color.order_canceled_background)
                setStatusTextColor(R.color.text_red)
            }

            // These statuses keep the note hidden from the earlier reset and show an orange
            // in-progress label.
            TourVisitStatus.STARTED,
            TourVisitStatus.REACHED -> {
                ViewUtils.showView(binding.tvOrderStatus)
                binding.tvOrderStatus.text = getString(R.string.in_progress_status)
                setStatusBackground(R.color.order_in_progress_background)
                setStatusTextColor(R.color.text_orange)
            }

            else -> {}
        }

        // Replaced on every tap, so the forward button always acts on the visit last shown.
        binding.btnForward.setOnClickListener {
            handleStoreClick(entity)
        }

        // Opens the order-item sheet for this visit, keyed by dbId and labelled with its sequence.
        binding.btnMap.setOnClickListener {
            val bottomSheetFragment =
                OrderItemBottomSheetFragment.newInstance(
                    entity.dbId,
                    entity.sequence.toString()
                )
            bottomSheetFragment.show(
                childFragmentManager, bottomSheetFragment.tag
            )
        }
    }


    fun showProviderFab() {
        // The composition is disposed with the view tree's lifecycle; the icon variant depends on
        // isMapToggled at the time the content is composed.
        with(binding.serviceProviderFabCompose) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (!isMapToggled) {
                    CircularButton(
                        image = R.drawable.ic_deposit,
                        onClick = { onMapToggleClick() }
                    )
                } else {
                    CircularButton(
                        image = R.drawable.ic_deposit_selected,
                        backgroundColor = Color.Black,
                        iconColor = Color.White,
                        onClick = { onMapToggleClick() }
                    )
                }
            }
        }
    }

    // Switches between the store markers and the service provider markers
    fun onMapToggleClick() {
        // The check runs before the flip: true means providers are showing, so stores are
        // requested again.
        if (isMapToggled) {
            sentGetAllStoresIntent()
        } else {
            selectedStoreId = null
            appEvent.sink.post(
                BaseEvent("map_toggle_clicked", null)
            )
            // When no last location is known, getServiceProvidersIntent sends nothing, yet the
            // toggle still flips below.
            val locationEntity = locationViewModel.repoManager.getLastLocation()
            getServiceProvidersIntent(locationEntity)
        }
        // Both detail cards are hidden in either direction, so no stale store or provider card
        // stays open.
        isMapToggled = !isMapToggled
        ViewUtils.hideView(binding.cvCustomerDetails)
        ViewUtils.hideView(binding.cvDspDetails)
    }

    private fun sentGetAllStoresIntent() {
        scope.launch {
            sendGetAllStoresIntent()
        }
    }

    private fun getServiceProvidersIntent(locationEntity: LocationEntity?) {
        // intents.send suspends, so it runs in scope; a null location sends no request.
        scope.launch {
            locationEntity?.let {
                serviceProviderViewModel.intents.send(ServiceProviderIntent.LocationRequested(it.latitude, it.longitude))
            }
        }
    }

    private fun fetchServiceProvidersIntent() {
        // With no last location nothing is launched; otherwise the suspending overload that takes
        // a LocationEntity runs.
        locationViewModel.repoManager.getLastLocation()?.let { locationEntity ->
            scope.launch {
                fetchServiceProvidersIntent(locationEntity)
            }
        }
    }

    /**
     * The stored visits are drawn by StoreStateEmitter, the tour start's progress by
     * TourStateCollector, the nearby service providers by ProviderStateEmitter; all stop with the view.
     */
    private fun observeState() {
        // Each collector gets its own coroutine so one suspended collection cannot block the
        // others; all three are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { observeStoreState() }
        viewLifecycleOwner.lifecycleScope.launch { collectTourState() }
        viewLifecycleOwner.lifecycleScope.launch { collectProviderState() }
    }

    /**
     * map is assigned only in onMapReady.
     */
    val isMapReady: Boolean
        get() = this::map.isInitialized

    /**
     * Recolours every store marker by status, picking the light shade when shouldLighten is true.
     * For example, NOT_ATTEMPTED with true gives marker_red_light, and RE_ATTEMPT falls into the
     * black branch.
     */
    fun updateMarkerIcons(shouldLighten: Boolean) {
        markerIdMapping.forEach { (marker, order) ->
            val storeColor = when (order.status) {
                TourVisitStatus.COMPLETED -> if (shouldLighten) R.color.marker_green_light else R.color.marker_green
                TourVisitStatus.NOT_ATTEMPTED, TourVisitStatus.CANCELLED -> if (shouldLighten) R.color.marker_red_light else R.color.marker_red
                else -> if (shouldLighten) R.color.marker_black_light else R.color.marker_black
            }
            // The try is per marker, so one failed icon does not stop the rest; each failure shows
            // the message again.
            try {
                val sequenceNumber = order.sequence.toString()
                createMarkerIcon(storeColor, sequenceNumber)?.let {
                    marker.setIcon(it)
                } ?: run {
                    homeActivity.showMessage("Error loading map, store list ka isetemal karlein")
                }

            } catch (e: Exception) {
                homeActivity.showMessage("Error loading map, store list ka isetemal karlein")
            }
        }
    }

    /**
     * Visits and the map can arrive in either order; this covers the case where visits came first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        if (tourVisitEntities.isNotEmpty()) {
            drawStoreMarkers()
        }
    }

    /**
     * Requires map to be initialised. It clears and redraws all store markers, fits the camera to
     * them and wires marker taps. It also sets up the provider FAB when the feature is on and
     * repositions the built-in map buttons.
     */
    fun drawStoreMarkers() {
        map.uiSettings.isZoomControlsEnabled = true
        // isMyLocationEnabled and marker drawing run only when isLocationEnabled() is true;
        // otherwise the settings screen opens.
        if (isLocationEnabled()) {
            map.isMyLocationEnabled = true
            if (tourVisitEntities.isNotEmpty()) {
                // clear() removes every marker, provider markers included, so markerIdMapping and
                // providerMarkerMap are emptied to match.
                map.clear()
                markerIdMapping.clear()
                providerMarkerMap.clear()
                // Every visit's position goes into the bounds, including visits whose marker later
                // fails to draw.
                val latLngBoundsBuilder = LatLngBounds.Builder()

                tourVisitEntities.forEach { entity ->
                    latLngBoundsBuilder.include(
                        LatLng(
                            entity.latitude, entity.longitude
                        )
                    )

                    val markerOptions = MarkerOptions().position(
                        LatLng(
                            entity.latitude, entity.longitude
                        )
                    )

                    // Unlike updateMarkerIcons, RE_ATTEMPT here gets its own ocean-blue colour.
                    val markerColor = when (entity.status) {
                        TourVisitStatus.COMPLETED -> R.color.marker_green
                        TourVisitStatus.NOT_ATTEMPTED, TourVisitStatus.CANCELLED -> R.color.marker_red
                        TourVisitStatus.RE_ATTEMPT -> R.color.text_ocean_blue
                        else -> R.color.marker_black
                    }

                    // The result is null when the icon or addMarker fails; that visit then has no
                    // entry in markerIdMapping and cannot be tapped.
                    val marker = createMarkerIcon(
                        markerColor, entity.sequence.toString()
                    )?.let {
                        markerOptions.icon(it)
                        map.addMarker(markerOptions)?.also { addedMarker ->
                            markerIdMapping[addedMarker] = entity
                        }
                    }
                    if (marker == null) {
                        homeActivity.showMessage("Error loading map, store list ka isetemal karlein")
                    }

                }

                // build() needs at least one point, which the isNotEmpty check above guarantees.
                val bounds = latLngBoundsBuilder.build()
                val widthPixels = resources.displayMetrics.widthPixels
                val heightPixels = resources.displayMetrics.heightPixels
                // The bounds are fitted to the full screen size with padding at 30% of its width;
                // a 1080 px wide screen gives 324 px padding.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    widthPixels,
                    heightPixels,
                    (widthPixels * 0.3).toInt()
                )
                applyCameraUpdate()

                // Returning true consumes the click, so the map's default info window and
                // centering do not happen.
                map.setOnMarkerClickListener { marker ->
                    showStoreDetails(marker, map)
                    true
                }
                // The local copy of the mutable property allows the smart cast to a non-null Long.
                val selectedStoreId = selectedStoreId
                if (selectedStoreId != null) {
                    val selectedEntry = markerIdMapping.entries.firstOrNull { (_, order) ->
                        order.dbId == selectedStoreId
                    }
                    // If a marker is found, show its details
                    selectedEntry?.let {
                        showStoreDetails(it.key, map)
                    }
                }
            }

            // Runs whenever location is enabled, even with no visits, showing the provider FAB and
            // requesting providers.
            if (configViewModel.isFeatureEnabled("DEPOSIT_KONNECT")) {
                ViewUtils.showView(binding.serviceProviderFabCompose)
                fetchServiceProvidersIntent()
            }
        } else {
            // Request code 25 is matched in onActivityResult when the user returns from location
            // settings.
            val callGPSSettingIntent = Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
            )
            startActivityForResult(
                callGPSSettingIntent,
                25
            )
        }

        // This block runs in both branches, finding the map's built-in buttons by their view tags.
        val myLocationButton: View =
            mapView.findViewWithTag("GoogleMapMyLocationButton")
        zoomLayout = mapView.findViewWithTag<View>("GoogleMapZoomInButton")
            .parent as View
        val zoomLayoutParams = zoomLayout.layoutParams as RelativeLayout.LayoutParams
        // The integer division truncates the density: 480 dpi gives 3 and a 900 px margin, while
        // 420 dpi gives 2 and 600 px.
        val displayDensity =
            AppApplication.appContext.resources.displayMetrics.densityDpi / 160
        val bottomMargin = displayDensity * 300
        zoomLayoutParams.setMargins(
            zoomLayoutParams.leftMargin,
            zoomLayoutParams.topMargin,
            zoomLayoutParams.rightMargin,
            bottomMargin
        )

        // Adjust the My Location button to be placed just above the zoom controls
        val locationButtonParams =
            myLocationButton.layoutParams as RelativeLayout.LayoutParams
        // A rule value of 0 removes ALIGN_PARENT_TOP so that ABOVE can stack the button over the
        // zoom controls.
        locationButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        locationButtonParams.addRule(
            RelativeLayout.ABOVE, zoomLayout.id
        )

        // Replaces the default behaviour: the button re-applies the all-stores bounds instead of
        // centring on the user.
        myLocationButton.setOnClickListener {
            onLocationIconClick()
        }
    }

    private fun onLocationIconClick() {
        applyCameraUpdate()
    }

    /**
     * Handles only the return from the settings screen opened with code 25, reloading stores if
     * location is now usable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 25) {
            val locationManager = AppApplication.appContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Below API 30, background location counts as approved without checking.
            val isLocationApprovedWithBackground =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && AppApplication.appContext.checkSelfPermission(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    false
                } else {
                    true
                }


            // If GPS or network is on and background location is approved, stores reload. The
            // fallback also reloads whenever the network provider is on, so network on with
            // background denied still reloads.
            if ((isGpsEnabled || isNetworkEnabled) && (isLocationApprovedWithBackground)) {
                sentGetAllStoresIntent()
            } else {
                if ((AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    )
                ) {
                    sentGetAllStoresIntent()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Resets verification to Idle and destroys the MapView. The marker maps and lists are
        // emptied, so a recreated view draws nothing until visits arrive again.
        tourVisitViewModel.setState(StoreVerificationState.Idle)
        mapView.onDestroy()
        markerIdMapping.clear()
        providerMarkerMap.clear()
        tourVisitEntities = emptyList()
        serviceProviders = emptyList()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toggle is reset because the fragment instance can outlive its view.
        isMapToggled = false
        // Collectors start before the store request below is sent.
        observeState()
        val planTourEntity = planTourViewModel.getPlanTour()
        // A missing plan tour, or precondition checks that are not true, sends the user to the
        // empty-store screen.
        if (planTourEntity == null || planTourEntity.isPreConditionChecksComplete != true) {
            navController.popBackStack()
            navController.navigate(R.id.storeEmptyFragment, null, null)
        }
        sentGetAllStoresIntent()

        // cont works as a 1/0 flag, and the first missing permission sets it to 0. Fine location
        // is checked first, then background location (on API 29 and up, otherwise fine location
        // again), then activity recognition (on API 29 and up, otherwise true).
        var cont = 1
        val context = requireContext()

        val grantedFineLocationPermission = LocationUtils.hasLocationPermission(context)
        if (!grantedFineLocationPermission) {
            cont = 0
        } else {
            val grantedBackgroundLocationPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    LocationUtils.hasLocationPermission(context)
                }
            if (!grantedBackgroundLocationPermission) {
                cont = 0
            } else {
                val grantedActivityPermission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACTIVITY_RECOGNITION
                        ) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                if (!grantedActivityPermission) {
                    cont = 0
                }
            }
        }

        if (cont == 0) {
            // The permission screen is a destination of the main graph, as HomeActivity reaches it.
            homeActivity.navController.navigate(R.id.locationPermissionFragment, null, null)
        }
    }

    private fun buildPickupConfirmationDialog() {
        // Both dialog callbacks receive this fragment.
        val reachedDestinationDialog: BazaarGeneralDialog =
            bazaarGeneralDialogFactory.pickupDialog(
                ReachedDestinationConfirm(this),
                ReachedDestinationNotDone(this)
            )
        if (!reachedDestinationDialog.isAdded) {
            val fragmentManager = this@TourVisitMapFragment.childFragmentManager
            reachedDestinationDialog.show(fragmentManager, "Dialog")
        }
    }

    @SuppressLint("SetTextI18n")
    fun handleStoreClick(entity: TourVisitEntity) {
        appEvents.sink.post(
            BaseEvent(
                "on_map_to_store_details_click", hashMapOf<String, Any?>().apply {
                    AppEvents.putTourVisitParams(this, entity)
                })
        )
        val result = tourVisitViewModel.validateVisit(entity)
        if (result == AccessResult.Allowed) {
            tourVisitViewModel.repoManager.saveSelectedVisitId(
                entity.dbId
            )
            // Stored so that a later redraw in drawStoreMarkers reopens this visit's card.
            selectedStoreId = entity.dbId
            if (entity.isReadyToStart()) {
                buildPickupConfirmationDialog()
            } else {
                val destination = when (entity.status) {
                    TourVisitStatus.COMPLETED,
                    TourVisitStatus.CANCELLED -> {
                        // No proof gives NOT_AVAILABLE, a synced proof gives SYNCED, and anything
                        // else gives CAPTURE. Only NOT_AVAILABLE together with needsDeliveryProof
                        // leads to the proof screen; a completed visit with an unsynced proof and
                        // only pickup tasks goes to pickupSummaryFragment.
                        val deliveryProof = entity.getStoreDeliveryProof()
                        val state = if (deliveryProof == null) {
                            DeliveryProofImageState.NOT_AVAILABLE
                        } else {
                            if (deliveryProof.isSynced) {
                                DeliveryProofImageState.SYNCED
                            } else {
                                DeliveryProofImageState.CAPTURE
                            }
                        }
                        if (state == DeliveryProofImageState.NOT_AVAILABLE && tourVisitViewModel.needsDeliveryProof(entity)) {
                            R.id.storeDeliveryProofFragment
                        } else if (entity.hasOnlyPickupTasks()) {
                            R.id.pickupSummaryFragment
                        } else {
                            R.id.orderSummaryFragment
                        }
                    }

                    // Not-attempted visits always open the order summary, with no proof check.
                    TourVisitStatus.NOT_ATTEMPTED -> R.id.orderSummaryFragment
                    TourVisitStatus.RE_ATTEMPT,
                    TourVisitStatus.NOT_STARTED,
                    TourVisitStatus.ATTEMPTED,
                    TourVisitStatus.PICKUP -> R.id.tourVisitGoToFragment

                    TourVisitStatus.STARTED -> R.id.tourVisitOnTheWayFragment
                    TourVisitStatus.REACHED -> R.id.performVisitTaskFragment
                    else -> {
                        // Shows a message and returns without navigating, though the visit id has
                        // already been saved.
                        homeActivity.showMessage("Unknown Tour Order Status")
                        return
                    }

                }
                navigateTo(destination)
            }
        } else if (result is AccessResult.NotAllowed) {
            homeActivity.showMessage(result.reason)
        }
    }

    private fun setStatusBackground(color: Int) {
        ViewUtils.setBackgroundTint(
            binding.tvOrderStatus, color
        )
    }

    private fun setStatusTextColor(color: Int) {
        // The colour resource is resolved through the application context rather than the
        // fragment's context.
        binding.tvOrderStatus.setTextColor(
            ContextCompat.getColor(AppApplication.appContext, color)
        )
    }

    override fun onStart() {
        super.onStart()
        // Each lifecycle step is forwarded to MapView; onPause and onStop forward before calling
        // super, mirroring onStart and onResume.
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    private fun createMarkerIcon(
        backgroundColor: Int,
        sequenceNumber: String
    ): BitmapDescriptor? {
        // Renders a SequenceMarkerView with the number and background into a bitmap. Only
        // IllegalArgumentException becomes null; any other exception reaches the caller.
        return try {
            val context = requireContext()
            val markerView =
                SequenceMarkerView(context).also {
                    it.setSequence(
                        sequenceNumber
                    )
                    it.setMarkerBackground(backgroundColor)
                }
            val bitmap = markerView.createBitmap()
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
