/*
 * Shows the no-tour screen and decides where the rider goes next, based on whether attendance is
 * recorded and which store visits are stored. On view creation it either asks the tour-visit view
 * model for all stores or sends Dismiss to the rider view model. onStart then starts two
 * collectors whose results lead into navigateToNextScreen. Stores loaded from the database are
 * kept in storeVisits and drive navigation, and attendance results hide the loader and then either
 * request the stores again or route onward.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bazaar.tech.bazaarchat.sdk.message.view.activity.DispatchingClickListener
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.NoTourAssignedBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.rider.actions.RiderAction
import rider.state.RiderState
import intent.StoreIntent
import tour.access.StoreVerificationState

class StoreEmptyFragment : HiltStoreEmptyFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled only by the StoresFromDb collector. When attendance is marked but this list is empty,
     * navigateToNextScreen does nothing and the rider stays on this screen.
     */
    var storeVisits: List<TourVisitEntity> = emptyList()

    /**
     * The jobs are kept so that onStart cancels the previous collectors before launching new ones,
     * so each start leaves one collector of each kind.
     */
    private var storesStateJob: Job? = null
    private var riderStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getBoolean("is_from_login")
    }

    /**
     * When ATTENDANCE_BLOCKER is off this always returns true. When it is on, it returns true only
     * if the current user has a non-empty attendanceTime, so a null user counts as not marked.
     */
    fun isAttendanceMarked(): Boolean {
        val isAttendanceBlocked = homeActivity.configViewModel.isFeatureEnabled("ATTENDANCE_BLOCKER")
        return if (isAttendanceBlocked) {
            !homeActivity.loginViewModel.bazaarUser?.attendanceTime.isNullOrEmpty()
        } else true
    }

    /**
     * Has three outcomes. Without attendance it goes to the attendance screen. With attendance and
     * at least one visit, it goes to vehicle tagging if VEHICLE_TAGGING_BLOCKER is on and the plan
     * tour has no vehicle number, and to the store map otherwise.
     */
    fun navigateToNextScreen() {
        if (isAttendanceMarked()) {
            if (storeVisits.isNotEmpty()) {
                if (configViewModel.isFeatureEnabled("VEHICLE_TAGGING_BLOCKER")
                    && planTourViewModel.getPlanTour()?.vehicleNumber.isNullOrEmpty()
                ) {
                    // Every branch pops this screen before navigating, so going back does not
                    // return here.
                    navController.popBackStack()
                    navController.navigate(R.id.vehicleTaggingFragment, null, null)
                } else {
                    bazaarChat.setEventListener(chatEventListener)
                    val repository = homeActivity.repoManger
                    val planTour = repository.getPlanTour()
                    // The pre-condition flag is saved only when a plan tour exists. A null plan
                    // tour skips the save but still opens the map.
                    planTour?.isPreConditionChecksComplete = true
                    if (planTour != null) {
                        repository.savePlanTour(planTour)
                    }
                    navController.popBackStack()
                    navController.navigate(R.id.storeLocationMapFragment, null, null)
                }
            }
        } else {
            navController.popBackStack()
            navController.navigate(R.id.riderAttendanceFragment, null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NoTourAssignedBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        storesStateJob?.cancel()
        storesStateJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            // Collection stops when the view drops below STARTED and starts again when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tourVisitViewModel.state.collect { resource ->
                    when (resource) {
                        is StoreVerificationState.StoresFromDb -> {
                            storeVisits = resource.stores
                            navigateToNextScreen()
                            // Setting Idle after handling means this collector ignores the next
                            // emission instead of navigating again on the same stores.
                            homeActivity.tourVisitViewModel.setState(StoreVerificationState.Idle)

                        }

                        else -> {}
                    }
                }
            }
        }
        riderStateJob?.cancel()
        riderStateJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeActivity.riderViewModel.metricsState.collect { riderState ->
                    when (riderState) {
                        is RiderState.GetAttendanceFailure -> {
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                            homeActivity.hideLoader()
                        }

                        is RiderState.GetAttendanceSuccess -> {
                            homeActivity.hideLoader()
                            // Moves the rider state off GetAttendanceSuccess before the branch
                            // runs, so later collection does not repeat this handling.
                            homeActivity.riderViewModel.updateState(RiderState.GetRiderPayrollLoading)
                            // Once marked, the stored visits decide the route (as at the start); else the attendance screen.
                            if (isAttendanceMarked()) tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
                            else navigateToNextScreen()
                        }

                        // A rider request in flight (the view model's shared busy state).
                        is RiderState.LiveRiderMetricsFailure -> {
                            homeActivity.showLoader("Fetching Attendance")
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same attendance check decides the first request: stores when attendance is marked,
        // otherwise a Dismiss action to the rider view model.
        if (isAttendanceMarked())
            scope.launch {
                tourVisitViewModel.intentChannel.send(StoreIntent.GetAllStoresIntent)
            }
        else
            scope.launch {
                homeActivity.riderViewModel.intentChannel.send(RiderAction.Dismiss)
            }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle("Khush Amdeed")
        setupChatButton(toolbar)
    }

    override fun setupBottomBar(bottomBarContainer: Group, btnAction: TextView, bottomBar: ImageView) {
        ViewUtils.showView(bottomBarContainer)
        btnAction.text = "REFRESH"
        ViewUtils.setBackgroundTint(btnAction, R.color.black)
        // Clicks on REFRESH are forwarded through DispatchingClickListener with this fragment and
        // the value 5.
        btnAction.setOnClickListener(DispatchingClickListener(this, 5))
    }
}
