/*
 * Shows the rider's account screen: a profile card, an attendance card, live metric counters and a
 * button list that leads to metrics, payroll, walkthrough videos and logout. onViewCreated draws
 * the cards and calls fetchData. fetchData starts collectors on the rider view model's
 * metricsState and the location view model's syncState. Logout runs in two steps: the dialog's
 * positive action sends a Dump intent to the location view model, and only a later Success on
 * syncState clears locations, stops the location service and signs out. EventBus registration
 * follows onStart and onStop, so refresh events that arrive while the fragment is started re-run
 * fetchData.
 */
package com.tech.bazaar.shipper.rider.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.ComposeContainerBinding
import app.rider.actions.RiderAction
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.compose.component.ProFileButtonListModel
import com.tech.bazaar.shipper.compose.component.ProfileButtonList
import com.tech.bazaar.shipper.compose.component.RiderAttendanceCard
import com.tech.bazaar.shipper.compose.component.RiderProfileCard
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import com.tech.bazaar.shipper.plan_tour.view.VehicleTaggingBottomSheet
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import intent.LocationIntent
import state.LocationSyncState
import rider.state.RiderState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts three Compose views inside one ComposeContainerBinding: composeBottom holds the profile
 * card, statsLayout.composeView holds the attendance card and composeContent holds the button
 * list.
 */
class RiderProfileFragment : HiltProfileFragment() {

    /**
     * Registered in onStart and unregistered in onStop, so trackUIEvents only receives events
     * while the fragment is started.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Injected rather than obtained through viewModels(); its syncState drives the second half of
     * logout.
     */
    @Inject
    lateinit var locationViewModel: LocationViewModel

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeContainerBinding

    private val viewModel: RiderViewModel by viewModels()

    /**
     * Hold the two collectors that fetchData launches so a repeat call can cancel them first;
     * without this, each refresh_home_pager event would add another collector and every state
     * would be handled more than once.
     */
    private var metricsCollectorJob: Job? = null
    private var syncCollectorJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Posted on every view creation, so returning to this screen from the back stack logs the
        // event again.
        appEvents.sink.post(BaseEvent("on_account_clicked", hashMapOf()))
        binding = ComposeContainerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Rebuilds the attendance card from the cached user's attendanceTime and replaces the earlier
     * Compose content each time it runs. When neither ATTENDANCE nor ATTENDANCE_BLOCKER is
     * enabled, no card is set and the divider is hidden.
     */
    private fun setRiderAttendanceCard() {
        if(configViewModel.isFeatureEnabled("ATTENDANCE")
            || configViewModel.isFeatureEnabled("ATTENDANCE_BLOCKER")){
            // True when the user's attendanceTime is null or empty; in that case
            // userAttendanceTime stays null and a click opens the tagging sheet.
            val isAttendanceMarked = homeActivity.repoManger.user?.attendanceTime.isNullOrEmpty()
            val userAttendanceTime = if(!isAttendanceMarked) homeActivity.repoManger.user?.attendanceTime else null
            binding.statsLayout.composeView.setContent {
                var time = ""
                try {
                    // A null time becomes "", which parse rejects with a ParseException, so the
                    // catch leaves time empty. The pattern carries no zone, so the text is read in
                    // the device's default time zone.
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(userAttendanceTime ?: "")
                    val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    // Adds 3600000 * 5 = 18,000,000 ms (five hours) and then formats in 12-hour
                    // form, so a parsed 09:30:00 displays as 02:30 PM.
                    time = timeFormat.format(
                        Date(date.time + (3600000 * 5))
                    )
                } catch (e: Exception) {
                    // the card shows no time when it can't be parsed
                }
                // The click always logs AttendanceStatus, which is "true" when no attendance time
                // exists; when a time exists, the click only logs.
                RiderAttendanceCard(timeMarked = time, onClick = {
                    appEvents.sink.post(BaseEvent(
                        "on_account_attendance_card_clicked", hashMapOf(
                            "AttendanceStatus" to isAttendanceMarked.toString()
                        )))
                    if(isAttendanceMarked) {
                        // A new sheet is created on every click, so no state carries over between
                        // openings.
                        val vehicleTaggingSheetDialogFragment = VehicleTaggingBottomSheet()
                        // While the view is at least STARTED, each value from
                        // markingAttendanceFlow is copied into the sheet along with mode
                        // "attendance".
                        viewLifecycleOwner.lifecycleScope.launch {
                            repeatOnLifecycle(Lifecycle.State.STARTED) {
                                homeActivity.markingAttendanceFlow.collectLatest {
                                    vehicleTaggingSheetDialogFragment.mode = "attendance"
                                    vehicleTaggingSheetDialogFragment.attendanceMarkValue = it
                                }
                            }
                        }
                        // Only warehouseId is used on confirm; a null id is sent as an empty
                        // string in MarkRiderAttendance.
                        vehicleTaggingSheetDialogFragment.onConfirm = { destination, warehouseId ->
                            scope.launch {
                                viewModel.intentChannel.send(RiderAction.MarkRiderAttendance(warehouseId ?: ""))
                            }
                        }
                        vehicleTaggingSheetDialogFragment.show(childFragmentManager, "RECORDING Sheet")
                    }
                }
                )
            }
        } else binding.statsLayout.dividerView.hideView()

    }

    override fun onResume() {
        // Redrawing on every resume picks up an attendance time that was recorded while this
        // screen was away.
        super.onResume()
        setRiderAttendanceCard()
    }

    override fun onStop() {
        // Unregistering before super.onStop ensures no UIEvent reaches this fragment once it
        // stops.
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The check avoids a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        val isRegistered = synchronized(eventBus) {
            eventBus.isRegistered(this)
        }
        if (!isRegistered) eventBus.register(this)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Name and phone are read once here; an empty string is shown when the user or the field
        // is null.
        binding.composeBottom.setContent {
            RiderProfileCard(
                riderName = homeActivity.repoManger.user?.firstName ?: "",
                riderPhoneNumber = homeActivity.repoManger.user?.phone ?: ""
            )
        }
        // The card is built here and rebuilt when shown and on each GetAttendanceSuccess, so it reads the
        // latest user attendanceTime.
        setRiderAttendanceCard()
        // This collector is separate from those in fetchData and is never cancelled by it. Both
        // handle GetAttendanceSuccess: this one redraws the card and the other hides the loader.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.metricsState.collect { state ->
                    when (state) {
                        is RiderState.GetAttendanceSuccess -> {
                            setRiderAttendanceCard()
                        }
                        else -> {}
                    }
                }
            }
        }

        // ITEMS IN PROFILE LIST
        val itemList = listOf(
            ProFileButtonListModel(
                R.drawable.ic_performance, "Aapki Performance"
            ), ProFileButtonListModel(
                R.drawable.ic_payrol, "Aapki Aamdani"
            ), ProFileButtonListModel(
                R.drawable.ic_video, "App chalana seekhein"
            ), ProFileButtonListModel(
                R.drawable.ic_logout, "Log out"
            )
        )


        // The click callback receives the item title. The branches match the same literal titles
        // as itemList, so a title renamed in one place but not the other makes that button do
        // nothing.
        binding.composeContent.setContent {
            ProfileButtonList(proFileButtonList = itemList, onClick = {
                when (it) {
                    "Aapki Performance" -> {
                        appEvents.sink.post(BaseEvent("on_rider_metrics_clicked",
                            hashMapOf()))
                        navController.navigate(R.id.riderMetricsFragment, null, null)
                    }
                    "Aapki Aamdani" -> {
                        appEvents.sink.post(BaseEvent("on_payroll_clicked",
                            hashMapOf()))
                        navController.navigate(R.id.riderPayrollFragment, null, null)
                    }
                    "App chalana seekhein" -> {
                        navController.navigate(R.id.riderVideoWalkthroughFragment,
                            null,
                            null)
                    }
                    "Log out" -> {
                        appEvents.sink.post(BaseEvent("on_logout_clicked",
                            hashMapOf()))
                        val dialogFactory = bazaarGeneralDialogFactory
                        // The builder is Parcelable and reaches the dialog as its argument under
                        // "arg_generic_data".
                        val builder = BazaarGeneralDialog.Builder()
                        val resources = dialogFactory.context.resources
                        builder.title = resources.getString(R.string.profile_log_out)
                        builder.message = resources.getString(R.string.dialog_message)
                        builder.positiveButtonText = resources.getString(R.string.profile_log_out_button_text)
                        builder.negativeButtonText = resources.getString(R.string.dialog_go_back)
                        builder.buttonDrawablePositive = R.drawable.black_round_corner
                        builder.buttonDrawableNegative = R.drawable.black_stroke_round_corner
                        builder.buttonTextColorPositive = ContextCompat.getColor(dialogFactory.context, R.color.white)
                        builder.buttonTextColorNegative = ContextCompat.getColor(dialogFactory.context, R.color.black)
                        builder.isCancelable = true
                        // Both actions are assigned on BazaarGeneralDialog itself, not on
                        // logoutDialog, and are set again before each show; the negative action
                        // does nothing.
                        BazaarGeneralDialog.negativeAction = {
                            // nothing to do inside this action
                        }
                        // Logout proceeds only when allAttemptedVisitSynced returns true. The rest
                        // waits for LocationSyncState.Success in fetchData's sync collector.
                        // Otherwise the message is shown and the rider stays signed in.
                        BazaarGeneralDialog.positiveAction = {
                            scope.launch {
                                if (viewModel.allAttemptedVisitSynced())
                                    scope.launch { locationViewModel.intentChannel.send(LocationIntent.Dump()) }
                                else homeActivity.showMessage("Kuch tours sync nahi hue")
                            }
                        }
                        val bundle = Bundle()
                        bundle.putParcelable("arg_generic_data", builder)
                        val logoutDialog = BazaarGeneralDialog()
                        logoutDialog.arguments = bundle
                        logoutDialog.show(childFragmentManager, "Logout Dialog")



                    }
                }
            })
        }
        fetchData()
    }

    /**
     * Called from onViewCreated and again for each refresh_home_pager event, so every step here
     * must tolerate repeating.
     */
    private fun fetchData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.intentChannel.send(RiderAction.Logout)
        }
        // Cancel before relaunching, so at most one metrics collector from this method is alive.
        metricsCollectorJob?.cancel()
        metricsCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.metricsState.collect { state ->
                    when (state) {
                        is RiderState.GetAttendanceFailure -> {
                            homeActivity.showMessage(
                                getString(
                                    R.string.network_failure_message
                                )
                            )
                            homeActivity.hideLoader()
                        }
                        RiderState.LiveRiderMetricsFailure -> {
                            homeActivity.showLoader("Fetching Attendance")
                        }
                        is RiderState.GetAttendanceSuccess -> {
                            homeActivity.hideLoader()
                        }
                        is RiderState.LiveRiderMetricsSuccess -> {
                            // Each counter is reset and animated from 0 to its value: first shows
                            // attemptMetric, second shows g2nMetric and third shows onTimeMetric.
                            // The labels become visible only once metrics arrive.
                            val metrics = state.liveRiderMetrics
                            binding.statsLayout.secondLabel.showView()
                            binding.statsLayout.secondCount.clearDecimalFormat()
                            binding.statsLayout.secondCount.countAnimation(0, metrics.g2nMetric)
                            binding.statsLayout.thirdLabel.showView()
                            binding.statsLayout.thirdCount.clearDecimalFormat()
                            binding.statsLayout.thirdCount.countAnimation(0, metrics.onTimeMetric)
                            binding.statsLayout.firstLabel.showView()
                            binding.statsLayout.firstCount.clearDecimalFormat()
                            binding.statsLayout.firstCount.countAnimation(0, metrics.attemptMetric)
                        }
                        is RiderState.GetAttendanceLoading -> {
                            homeActivity.showLoader("Fetching Attendance")
                        }
                        is RiderState.LiveRiderMetricsLoading -> {
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                            homeActivity.hideLoader()
                        }
                        is RiderState.MonthlyRiderMetricFetchLoading -> {
                            // Hides the loader and answers with a Dismiss action through the same
                            // intent channel.
                            homeActivity.hideLoader()
                            scope.launch {
                                viewModel.intentChannel.send(RiderAction.Dismiss)
                            }
                        }
                        else -> {} // nothing to do inside this action
                    }
                }
            }
        }
        // Cancelled and relaunched like the metrics collector, so repeated refreshes cannot stack
        // sync handlers.
        syncCollectorJob?.cancel()
        syncCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationViewModel.syncState.collect {
                   when (it) {
                        LocationSyncState.Loading -> homeActivity.showLoader("Storing Locations")
                        // Locations are cleared and the location service stopped before chat and
                        // app logout; the loader is hidden last.
                        LocationSyncState.Success -> {
                            locationViewModel.repoManager.clearLocations()
                            homeActivity.stopLocationService()
                            bazaarChat.logout(requireContext())
                            homeActivity.logout()
                            homeActivity.hideLoader()
                        }
                        // On error nothing is cleared and the rider stays signed in; logging out
                        // again retries the dump.
                        LocationSyncState.Error -> {
                            homeActivity.showMessage("Storing Locations Failed")
                            homeActivity.hideLoader()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * EventBus calls this only between onStart and onStop. Event names other than
     * refresh_home_pager are ignored.
     */
    @Subscribe
    fun trackUIEvents(event: UIEvent) {
        when (event.eventName) {
            "refresh_home_pager" -> fetchData()
        }
    }


    /**
     * Gives this screen a white status bar.
     */
    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun setupToolbar(toolbar: BazaarToolbar) {
        // Clears all toolbar icons and shows only the title.
        toolbar.apply {
            hideAllIcons()
            showView()
            setTitle("Aap ka account")
        }
    }

    override fun setupBottomBar(group: Group, view: TextView, view1: ImageView) {
        // The bottom bar group is hidden on this screen; the text and image views are not used.
        group.hideView()
    }

}
