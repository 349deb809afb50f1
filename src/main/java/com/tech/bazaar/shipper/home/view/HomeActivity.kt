/*
 * Hosts the navigation host and ties session start and end, background tracking, loaders and
 * dialogs to it. onCreate wires the views, the local broadcast receiver, the EventBus subscription
 * and the flow collectors. It then either blocks use with a dialog on a device whose build traits
 * match an emulator, or fetches the force-update flag and, for a logged-in rider, session data
 * before opening home. Fragments call its public methods to show loaders and messages, send
 * intents to the activity-scoped view models, start or stop the location services and log out.
 * EventBus UI events drive the warehouse and attendance flows, and work launched on activityScope
 * ends when onDestroy cancels it.
 */
package com.tech.bazaar.shipper.home.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import appstate.AppState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.base.anim.DotProgressBar
import com.tech.bazaar.shipper.base.viewmodel.SharedViewModel
import com.tech.bazaar.shipper.config.ConfigViewModel
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.dialog.DialogFactory
import com.tech.bazaar.shipper.extention.ExtensionHelper
import com.tech.bazaar.shipper.extention.LocationUtils
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.location.service.BackgroundDetectedActivitiesService
import com.tech.bazaar.shipper.location.service.LocationBackgroundService
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel
import com.tech.bazaar.shipper.logout.LogoutRepository
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.store.viewmodel.FulfilmentViewModel
import com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel
import com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourOrderViewModel
import com.tech.bazaar.shipper.tour_payment.view.DepositBottomSheetFragment
import com.tech.bazaar.shipper.tour_payment.viewmodel.TourPaymentViewModel
import intent.ConfigIntent
import state.ConfigState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ProgressBinding
import app.facade.RepoManager
import intent.FulfilmentIntent
import io.grpc.t_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.SessionState
import intent.PlanTourIntent
import prefs.AppPrefs
import intent.ReasonIntent
import app.shipper.ui.CustomToast
import com.mazenrashed.printooth.Printooth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : BaseHomeActivity() {

    /**
     * Registered in onCreate for local broadcasts with the action "activity_intent" and
     * unregistered in onDestroy, so it only receives while the activity exists.
     */
    lateinit var broadcastReceiver: ActivityReceiver
    /**
     * Cleared by sendPlanTourIntent before each plan-tour fetch, so a callback set for an earlier
     * fetch is not run for the new one.
     */
    var planTourCallback: ((Boolean) -> Unit)? = null
    var boolCallback: ((Boolean) -> Unit)? = null
    lateinit var progressBar: ProgressBar
    lateinit var activityRoot: ConstraintLayout
    lateinit var loaderView: View
    lateinit var loaderTextView: TextView
    var requestCode = 0
    var statusCode = 0
    /**
     * Assigned in onCreate, before the activity reaches STARTED as the result API requires;
     * results of launched IntentSenders go to HomeActivityResultListener.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var depositBottomSheetFragment: DepositBottomSheetFragment
    lateinit var homeActivityBinding: ProgressBinding

    @Inject lateinit var locationUtils: LocationUtils
    @Inject lateinit var appEvents: AppEvents
    @Inject lateinit var repoManger: RepoManager
    @Inject lateinit var bazaarGeneralDialogFactory: DialogFactory
    @Inject lateinit var sharedHelper: AppPrefs
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var securityCheckHelper: ExtensionHelper
    @Inject lateinit var logoutRepository: LogoutRepository

    /**
     * Runs on the main thread and is cancelled in onDestroy, so anything launched on it after that
     * never runs; every launch in this class that touches views or view models relies on the main
     * dispatcher.
     */
    val activityScope = MainScope()

    /**
     * Each view model below is scoped to this activity through the viewModels delegate, so it
     * survives configuration changes and is created on first access.
     */
    val loginViewModel by viewModels<LoginViewModel>()

    val tourOrderViewModel by viewModels<TourOrderViewModel>()

    val orderItemViewModel by viewModels<OrderItemViewModel>()

    val reasonViewModel by viewModels<ReasonViewModel>()

    val planTourViewModel by viewModels<PlanTourViewModel>()

    val configViewModel by viewModels<ConfigViewModel>()

    val sharedViewModel by viewModels<SharedViewModel>()

    val paymentViewModel by viewModels<PaymentViewModel>()

    val tourVisitViewModel by viewModels<TourVisitViewModel>()

    val fulfilmentViewModel by viewModels<FulfilmentViewModel>()

    val collectionViewModel by viewModels<CollectionViewModel>()

    val riderViewModel by viewModels<RiderViewModel>()

    val tourPaymentViewModel by viewModels<TourPaymentViewModel>()

    val promoViewModel by viewModels<PromoViewModel>()

    /**
     * Set back to true on every plan-tour fetch; the code that reads and clears it is elsewhere.
     */
    var pendingNavigation = true
    /**
     * Lazy, so the controller is looked up on first use, which must come after setContentView has
     * put nav_host_fragment on screen.
     */
    val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }
    /**
     * Nullable, so showLoader and hideLoader skip the animator through safe calls when the layout
     * has no dot_anim view.
     */
    val loaderDotProgressBar by lazy<DotProgressBar?> { findViewById(R.id.dot_anim) }

    // Status indicating user is inside warehouse area
    val warehouseFlow = MutableStateFlow(false)
    // Set by the login screen once the rider is in.
    val isLoggedIn = MutableStateFlow(false)

    // The activity's loader, which the login screen hides while its button shows the progress.
    val contentView: View get() = loaderView

    // The rider who just logged in, or the one stored at start, is the one crash reports name.
    fun onLoginSuccess() {
        // Read again from the repository on each call, so a rider stored at start and one who just
        // logged in are handled alike.
        val user = repoManger.user
        AppApplication.userId = user?.userId ?: ""
        val crashlytics = FirebaseCrashlytics.getInstance()
        // When user is null this passes the text "null", while AppApplication.userId above gets an
        // empty string.
        crashlytics.setUserId(user?.userId.toString())
        crashlytics.setCustomKey("firstName", user?.firstName ?: "")
        crashlytics.setCustomKey("lastName", user?.lastName ?: "")
        crashlytics.setCustomKey("phone", user?.phone ?: "")
    }

    // After login the session's data is fetched, and its background work and analytics start, as at launch for a stored rider.
    fun initSession() {
        (application as AppApplication).startAnalytics()
        // fetchSessionData only emits and sends; the actual fetches run in the collectors started
        // in onCreate.
        fetchSessionData()
        startService()
        // Each call adds another loop that resends the force-update request whenever the activity
        // reaches STARTED.
        fetchForceUpdate()
    }

    // What the tour screens read: configs, warehouses and reasons (through the notifier, whose collector fetches them), and the feature tags.
    fun fetchSessionData() {
        // Two separate launches, so a suspended emit on the notifier does not hold back the
        // feature-tag request.
        activityScope.launch { sharedViewModel.notificationNotifier.emit(Unit) }
        activityScope.launch { configViewModel.intentChannel.send(ConfigIntent.FetchFeatureTagging) }
    }

    // The pending and finished visit counts last shown in the tour status bar
    var pendingRequestCode = 0
    var pendingStatusCode = 0

    val punchLogFlow = MutableStateFlow(false)
    /**
     * Holds the status text from the latest inside_warehouse_marking_attendance event, and null
     * after the matching outside event.
     */
    val markingAttendanceFlow = MutableStateFlow<String?>(null)

    /**
     * Created as a field initializer so it is registered before STARTED; only a denial produces
     * visible feedback.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (!isGranted) {
                // The rationale call's result is not used; the denial shows only the message.
                showMessage("Permisson not granted")
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    /** Run when the printer picker ends with a printer chosen (set by the print preview). */
    var printerSelectionCallback: (() -> Unit)? = null

    /** Opens the printer library's device picker; registered before STARTED like the others. */
    val printerScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                printerSelectionCallback?.invoke()
            }
        }

    /**
     * Acts on the activity passed in rather than on this, marking navigation as pending and
     * dropping any old callback before asking the plan-tour view model to fetch.
     */
    fun sendPlanTourIntent(activityView: HomeActivity) {
        activityView.pendingNavigation = true
        activityView.planTourCallback = null
        activityView.activityScope.launch {
            activityView.planTourViewModel.intents.send(PlanTourIntent.FetchPlanTour)
        }
    }

    /**
     * The try covers calls made before onCreate has assigned the lateinit views, which would
     * otherwise throw.
     */
    fun hideLoader() {
        try {
            progressBar.hideView()
            loaderView.hideView()
            loaderDotProgressBar?.loopAnimator?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MainScope dispatches through Dispatchers.Main, so the navigation runs on a later main-thread
     * pass rather than inside the caller; popUpTo nav_graph inclusive leaves home as the only
     * entry on the back stack.
     */
    fun navigateToMapScreen() {
        activityScope.launch {
            navController.navigate(
                R.id.homeFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
            )
        }
    }

    /**
     * Clears the session state and returns to the phone login screen
     */
    fun logout() {
        // The order matters: view-model state is reset before the repository data is cleared, so
        // observers see Idle states rather than the old session's.
        loginViewModel.phoneNumber.set("")
        loginViewModel.factorData.set("")
        loginViewModel.updateLoginState(SessionState.Idle)
        configViewModel.updateConfigState(ConfigState.Idle)
        sharedViewModel.primaryState.value = null
        sharedViewModel.secondaryState.value = null
        repoManger.clearData()
        // A null callback means the call does not wait for or report the removal.
        CookieManager.getInstance().removeAllCookies(null)
        // Location updates stop before the login screen appears, so no tracking runs without a
        // session.
        stopLocationService()
        // Called directly, not through activityScope, so the screen changes before logout returns;
        // popping up to nav_graph inclusive stops back from returning into the old session.
        navController.navigate(
            R.id.loginEnterPhoneFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
        )
    }

    /**
     * The three sends run in one coroutine in this order, so each waits until the one before it
     * has been accepted by its channel.
     */
    fun sendFetchConfigsIntent() {
        activityScope.launch {
            reasonViewModel.intents.send(ReasonIntent.FetchReasons)
            planTourViewModel.intents.send(PlanTourIntent.FetchWarehouseInfo)
            configViewModel.intentChannel.send(ConfigIntent.FetchAllConfigs)
        }
    }

    fun showDepositBottomSheet(providerName: String?, amount: String?) {
        // A new fragment is created on each call, replacing the field, so each deposit result gets
        // fresh arguments.
        depositBottomSheetFragment = DepositBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("PROVIDER_NAME", providerName)
        bundle.putString("AMOUNT", amount)
        depositBottomSheetFragment.arguments = bundle
        // Null provider or amount become empty strings in the analytics event, while the
        // fragment's bundle keeps the nulls.
        appEvents.sink.post(
            BaseEvent(
                "on_show_deposit_bottomsheet",
                hashMapOf<String, Any?>(
                    "depositAmount" to (amount ?: ""),
                    "depositProvider" to (providerName ?: ""),
                ),
            ),
        )
        depositBottomSheetFragment.show(
            supportFragmentManager,
            depositBottomSheetFragment.tag,
        )
    }

    /**
     * Posts the analytics event, then shows a non-cancelable alert whose only button finishes the
     * activity, so the rider cannot keep using it on a mock location.
     */
    fun buildAndShowMockGpsDialog() {
        appEvents.sink.post(BaseEvent("on_mock_location_detected", null))
        val dialogContext = bazaarGeneralDialogFactory.context
        val builder = BazaarGeneralDialog.Builder()
        builder.title = dialogContext.getString(R.string.alert)
        builder.message = dialogContext.getString(R.string.not_support_mock_location)
        builder.positiveButtonText = dialogContext.getString(R.string.okay)
        builder.isCancelable = false
        val mockLocationDialog = BazaarGeneralDialog.newInstance(builder, positiveAction = {
            finish()
        })
        mockLocationDialog.show(supportFragmentManager, "mockGps")
    }

    /**
     * Sets the text before showing the view, so the previous message never flashes; the dot
     * animation loops until hideLoader cancels it.
     */
    fun showLoader(message: String) {
        try {
            loaderTextView.text = message
            loaderView.showView()
            loaderDotProgressBar?.loopAnimator?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The message layout is inflated against the toast's layout without attaching, then set as the
     * toast view; FILL_HORIZONTAL stretches it across the width for the short duration.
     */
    fun showMessage(message: String) {
        val customToast = CustomToast(this, activityRoot)
        val inflater = LayoutInflater.from(customToast.context)
        val layout: View = inflater.inflate(R.layout.view_show_message, customToast.layout, false)
        val text: TextView = layout.findViewById<View>(R.id.alertMessage) as TextView
        text.text = message

        customToast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        customToast.duration = Toast.LENGTH_SHORT
        customToast.view = layout
        customToast.show()
    }

    /**
     * Checks permission and starts service
     */
    fun startService() {
        try {
            // A rider who is not logged in, or whose plan tour is COMPLETED or LOCKED, gets no
            // tracking and no permission screen.
            if (!loginViewModel.repository.isLoggedIn()) {
                return
            }

            if (planTourViewModel.getPlanTourStatus() == PlanTourStatus.COMPLETED ||
                planTourViewModel.getPlanTourStatus() == PlanTourStatus.LOCKED
            ) {
                return
            }

            // Used both to leave the permission screen once all grants are there and to avoid
            // pushing it a second time.
            val onPermissionScreen = navController.currentDestination?.id == R.id.locationPermissionFragment

            // On API 29 and up this needs the base location permission and
            // ACCESS_BACKGROUND_LOCATION; below that the base check simply runs twice. A result of
            // 0 is PERMISSION_GRANTED.
            val hasLocation = LocationUtils.hasLocationPermission(applicationContext) &&
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    ) == 0
                } else {
                    LocationUtils.hasLocationPermission(applicationContext)
                }
            // On API 29 and up ACTIVITY_RECOGNITION is also required. For example, on API 28 the
            // base location grant alone gives true; on API 33 with location and background granted
            // but activity recognition denied, the result is false and the rider is sent to the
            // permission screen.
            val hasBackgroundLocation = hasLocation &&
                !(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.ACTIVITY_RECOGNITION,
                        ) != 0
                    )

            if (hasBackgroundLocation) {
                // Every permission is there: the rider leaves the permission screen and tracking starts.
                if (onPermissionScreen) navController.popBackStack()
                // Activity recognition starts at once, while the location service waits in the
                // coroutine below.
                startActivityTracking()
                activityScope.launch {
                    try {
                        Log.d("Location Service", "Start")
                        // The 2000 ms pause happens on activityScope, so cancelling it in
                        // onDestroy within that window stops the service start.
                        delay(2000)
                        val serviceIntent = Intent(
                            this@HomeActivity,
                            LocationBackgroundService::class.java,
                        )
                        // Started as a foreground service, so LocationBackgroundService has to
                        // enter the foreground itself once started.
                        ContextCompat.startForegroundService(applicationContext, serviceIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (!onPermissionScreen) {
                // Only reached when some permission is missing and the rider is elsewhere, so
                // repeated calls do not stack permission screens.
                navController.navigate(R.id.locationPermissionFragment, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopLocationService() {
        try {
            val intent = Intent(this, LocationBackgroundService::class.java)
            // Exceptions here are only printed, so a failed stop does not interrupt logout or a
            // restart.
            stopService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called once location permission is granted while the location service already runs: that
     * service asked for permission on its start and gave up, so a new one is started that requests
     * the updates.
     */
    fun startLocationUpdates() {
        stopLocationService()
        startService()
    }

    /** Starts activity recognition (BackgroundDetectedActivitiesService). */
    fun startActivityTracking() {
        // A plain startService call, unlike the location service, which is started as a foreground
        // service.
        startService(Intent(this, BackgroundDetectedActivitiesService::class.java))
    }

    /** Starts location tracking: the location service, once the permissions are there. */
    fun startTracking() {
        // Goes through the same login, plan-tour and permission checks as startService.
        startService()
    }

    fun syncToursIntent() {
        activityScope.launch {
            // Sends Sync to the fulfilment view model on activityScope, which is not tied to
            // STARTED, so the intent is sent even while the activity is stopped, until onDestroy.
            fulfilmentViewModel.intents.send(FulfilmentIntent.Sync)
        }
    }

    /**
     * EventBus delivers each UIEvent to this method and to trackUIEvents, since both subscribe to
     * the same type.
     */
    @Subscribe
    fun checkMockGps(event: UIEvent) {
        try {
            if (event.eventName == "on_location_update_ui") {
                // Data that is not a Location throws a ClassCastException, which the catch only
                // prints.
                val currentLoc = event.data as Location
                if (currentLoc.isFromMockProvider) buildAndShowMockGpsDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back press is consumed without any action when the nav host or its child fragment
     * manager is missing.
     */
    override fun onBackPressed() {
        // Check if the home screen's ViewPager2 isn't on the first page
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val fragmentManager = navHost?.childFragmentManager
        if (fragmentManager != null) {
            // Only the first child fragment is checked, and only when it is HomeFragment does the
            // pager rule apply.
            if (fragmentManager.fragments[0].javaClass.name == HomeFragment::class.java.name) {
                val homeFrag = fragmentManager.fragments[0] as HomeFragment
                // A null viewPager also passes this test, since null is not equal to 0, so back
                // then resets to page 0 instead of leaving.
                if (homeFrag.viewPager?.currentItem != 0) {
                    // Select the first page instead of leaving the screen.
                    homeFrag.binding.viewPager2.setCurrentItem(0)
                    // selectedIndex is set as well as the pager, so anything watching the selected
                    // tab sees page 0.
                    homeFrag.selectedIndex.value = 0
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // installSplashScreen is called here, after super.onCreate.
        installSplashScreen()
        homeActivityBinding = ProgressBinding.inflate(layoutInflater)
        setContentView(homeActivityBinding.root)
        broadcastReceiver = ActivityReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("activity_intent"),
        )
        val user = repoManger.user
        // Set from the stored user before any session work, so it is an empty string when nobody
        // is stored.
        AppApplication.userId = user?.userId ?: ""
        // Reads the wlan0 hardware address; lookup failures are ignored.
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces(),
            )
            for (ni in interfaces) {
                if (!ni.name.equals("wlan0", ignoreCase = true)) continue
                val byteArray = ni.getHardwareAddress()
                if (byteArray != null) {
                    val res1 = StringBuilder()
                    for (b in byteArray) {
                        // Each byte is masked with 0xFF so negative bytes format as two hex
                        // digits, but small values get no leading zero: bytes 0x0A and 0xFF give
                        // "a:ff" once the trailing colon is removed.
                        res1.append(
                            Integer.toHexString(
                                b.toInt() and 0xFF,
                            ) + ":",
                        )
                    }
                    if (res1.isNotEmpty()) res1.deleteCharAt(res1.length - 1)
                }
                // Stops after the first wlan0 interface, whether or not it had a hardware address.
                break
            }
        } catch (ex: Exception) {
        }
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            HomeActivityResultListener(this),
        )
        eventBus.register(this)

        // Started before fetchSessionData emits on the notifier further down, so the collector
        // that fetches reasons, warehouses and configs is already in place.
        observeNotificationNotifier()
        observeNotificationEvents()

        // A stored rider gets the same crash-report identity as one who just logged in.
        if (repoManger.user != null) {
            onLoginSuccess()
        }

        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The login-state collector only runs once the activity is STARTED, by which time the
        // lateinit views assigned below are set.
        observeViewModelState()
        progressBar = homeActivityBinding.progressBar
        activityRoot = homeActivityBinding.rootLayout
        loaderView = homeActivityBinding.progressInclude.root
        loaderTextView = homeActivityBinding.progressInclude.textView
        // Emulator detection based on build attributes
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
            Build.FINGERPRINT?.startsWith("generic") == true ||
            Build.FINGERPRINT?.startsWith("unknown") == true ||
            Build.HARDWARE?.contains("goldfish") == true ||
            Build.HARDWARE?.contains("ranchu") == true ||
            Build.MODEL?.contains("google_sdk") == true ||
            Build.MODEL?.contains("Emulator") == true ||
            Build.MODEL?.contains("Android SDK built for x86") == true ||
            Build.MANUFACTURER?.contains("Genymotion") == true ||
            Build.PRODUCT?.contains("sdk_google") == true ||
            Build.PRODUCT?.contains("google_sdk") == true ||
            Build.PRODUCT?.contains("sdk") == true ||
            Build.PRODUCT?.contains("sdk_x86") == true ||
            Build.PRODUCT?.contains("sdk_gphone64_arm64") == true ||
            Build.PRODUCT?.contains("vbox86p") == true ||
            Build.PRODUCT?.contains("emulator") == true ||
            Build.PRODUCT?.contains("simulator") == true
        ) {
            // Any one matching trait is enough; the alert is non-cancelable and its button
            // finishes the activity, and the force-update and session fetches in the else branch
            // are skipped.
            appEvents.sink.post(BaseEvent("run_on_emulator", HashMap<String, Any?>()))
            val dialogContext = bazaarGeneralDialogFactory.context
            val builder = BazaarGeneralDialog.Builder()
            builder.title = dialogContext.getString(R.string.alert)
            builder.message = dialogContext.getString(R.string.not_support_emulator)
            builder.positiveButtonText = dialogContext.getString(R.string.okay)
            builder.isCancelable = false
            val emulatorDialog = BazaarGeneralDialog.newInstance(builder, positiveAction = {
                finish()
            })
            emulatorDialog.show(supportFragmentManager, "emulatorDialog")
        } else {
            // The collector is started before the request is sent, each in its own coroutine, so
            // the answer to FetchForceUpdate has a collector waiting for it.
            lifecycleScope.launch { configViewModel.forceUpdate.collect { showForceUpdateIfNeeded(it) } }
            lifecycleScope.launch { configViewModel.intentChannel.send(ConfigIntent.FetchForceUpdate) }
            if (loginViewModel.repository.isLoggedIn()) {
                fetchSessionData()
                // popUpTo nav_graph inclusive makes home the only destination for a logged-in
                // rider.
                navController.navigate(
                    R.id.homeFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
                )
            }
        }
        val sp = t_2.N(sharedHelper.context as AppApplication)
        sp.edit().putInt("latestAppVersion", 94005).commit()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationsPermissionGranted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            if (!notificationsPermissionGranted) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        AppState.active = true
        // Runs in both branches; it does nothing for a rider who is not logged in.
        startService()
        // A cold start from the deposit link: handled as a running activity handles it.
        if (savedInstanceState == null && intent?.data != null) onNewIntent(intent)
    }

    override fun onDestroy() {
        try {
            // activityScope is cancelled first, so no pending launch on it runs while the activity
            // is torn down.
            activityScope.cancel()
            appEvents.sink.post(BaseEvent("api_on_app_exit", HashMap<String, Any?>()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBus.unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        // Forget the paired printer stored by the printer library
        val sharedPreferences =
            Printooth.context?.getSharedPreferences(
                "PRINTOOTH_PREF",
                Context.MODE_PRIVATE,
            )
        // When Printooth.context is null nothing is cleared; commit writes the cleared preferences
        // synchronously.
        sharedPreferences?.edit()?.clear()?.commit()
        super.onDestroy()
    }

    /**
     * Receive intent while Activity is in the foreground
     * @param intent intent that is received
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep-link data is ignored unless a session exists.
        if (loginViewModel.repository.isLoggedIn()) {
            when (intent?.data?.host) {
                "deposit-success" -> {
                    // Data with host deposit-success and query amount=500 opens the sheet with
                    // AMOUNT "500"; a missing providerName leaves PROVIDER_NAME null.
                    showDepositBottomSheet(
                        intent.data?.getQueryParameter("providerName"),
                        intent.data?.getQueryParameter("amount"),
                    )
                }
            }
        }
    }

    override fun onResume() {
        // Runs on every resume, so each resume launches another collection of logout events on
        // lifecycleScope.
        observeLogoutEvent()
        // The mock-location alert appears again on each resume while the repository still reports
        // a mock provider.
        if (repoManger.isFromMockProvider()) {
            buildAndShowMockGpsDialog()
        }
        super.onResume()
    }

    override fun onSupportNavigateUp() = Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()

    @Subscribe
    fun trackUIEvents(event: UIEvent) {
        when (event.eventName) {
            "inside_warehouse" -> {
                // Only the change from outside to inside reacts: a second inside_warehouse event
                // while warehouseFlow is true posts no event and shows no message until
                // outside_warehouse resets it.
                if (!warehouseFlow.value) {

                    val location = repoManger.getLastLocation()
                    val map = HashMap<String, Any?>()
                    if (location != null) {
                        map["Latitude"] = location.latitude
                        map["Longitude"] = location.longitude
                        // A null eventTime is stored as an empty string; when no last location is
                        // known, the event goes out with an empty map.
                        map["EventTime"] = location.eventTime ?: ""
                        map["LocationProvider"] = location.provider
                        map["Speed"] = location.speed
                        map["IsFromMockProvider"] = location.isFromMockProvider
                    }

                    appEvents.sink.post(
                        BaseEvent("on_reached_warehouse_location", map),
                    )
                    showMessage("Aap warehouse wapas pohanch chuke hain.")

                    warehouseFlow.value = true
                }
            }
            "outside_warehouse" -> {
                warehouseFlow.value = false
            }
            "inside_warehouse_marking_attendance" -> {
                // An event without data returns here and leaves the previous status in
                // markingAttendanceFlow.
                val status = event.data ?: return
                markingAttendanceFlow.value = status.toString()
            }
            "outside_warehouse_marking_attendance" -> {
                markingAttendanceFlow.value = null
            }
        }
    }

    /**
     * Non-cancelable, so the rider can only go on through the button, which runs the given
     * callback.
     */
    fun buildAndShowForceLogoutDialog(callback: () -> Unit) {
        val dialogContext = bazaarGeneralDialogFactory.context
        val builder = BazaarGeneralDialog.Builder()
        builder.title = dialogContext.getString(R.string.logout_title)
        builder.message = dialogContext.getString(R.string.logout_message)
        builder.positiveButtonText = dialogContext.getString(R.string.logout_button)
        builder.buttonDrawablePositive = R.drawable.black_round_corner
        builder.isCancelable = false
        val forcedLogoutDialog = BazaarGeneralDialog.newInstance(builder, positiveAction = {
            callback()
        })
        forcedLogoutDialog.show(supportFragmentManager, "forcedLogoutDialog")
    }

    fun fetchForceUpdate() {
        lifecycle.coroutineScope.launch {
            // The 100 ms wait runs once; after it, each entry into STARTED sends another
            // FetchForceUpdate until the lifecycle is destroyed.
            delay(100)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                configViewModel.intentChannel.send(ConfigIntent.FetchForceUpdate)
            }
        }
    }

    fun observeNotificationNotifier() {
        lifecycleScope.launch {
            // Every emission, including the one from fetchSessionData, triggers a fresh
            // sendFetchConfigsIntent on activityScope.
            sharedViewModel.notificationNotifier.collect {
                sendFetchConfigsIntent()
            }
        }
    }

    fun observeViewModelState() {
        lifecycleScope.launch { observeViewModelStates() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any login state emitted while the activity is started hides the loader, whatever
                // that state is.
                loginViewModel.loginState.collect {
                    hideLoader()
                }
            }
        }
    }

    fun observeLogoutEvent() {
        lifecycleScope.launch {
            // Hands the repository a ForceLogoutAction bound to this activity, inside
            // lifecycleScope so it ends when the activity is destroyed.
            logoutRepository.logout(ForceLogoutAction(this@HomeActivity))
        }
    }
}
