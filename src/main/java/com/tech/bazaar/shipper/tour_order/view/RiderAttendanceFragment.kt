/*
 * Shows an attendance screen whose bottom text acts as a mark button, and reacts to the rider view
 * model's results. setupBottomBar labels that text and wires taps to markAttendance, which sends a
 * MarkRiderAttendance action carrying the current value of homeActivity.markingAttendanceFlow to
 * the view model's intent channel. onViewCreated enables or dims the button as that flow changes.
 * onStart collects metricsState to drive the host's loader and messages, and navigates to
 * storeEmptyFragment once attendance succeeds. Both collectors run in the view lifecycle scope and
 * pause below STARTED, and binding must be assigned in onCreateView before anything touches it, or
 * the lateinit access throws.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.AttendanceBinding
import app.rider.actions.RiderAction
import rider.state.RiderState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RiderAttendanceFragment : RiderAttendanceHiltBase() {
    lateinit var binding: AttendanceBinding

    /**
     * Holds the metrics collector so that onStart can tell whether one is already running.
     */
    private var metricsStateJob: Job? = null

    @Inject
    lateinit var appEvent: AppEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, so the returned root is left for
        // the fragment to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rider_attendance, null, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // isActive != true covers both a null job and a finished one. Across stop and start with
        // the same view, repeatOnLifecycle keeps the job suspended but active, so no second
        // collector starts. A new view's scope needs a fresh launch because the old job was
        // cancelled with the old view.
        if (metricsStateJob?.isActive != true) metricsStateJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeActivity.riderViewModel.metricsState.collect { state ->
                    when(state) {
                        is RiderState.GetAttendanceFailure -> {
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                            homeActivity.hideLoader()
                        }
                        is RiderState.LiveRiderMetricsLoading -> {
                            homeActivity.showMessage(getString(R.string.network_failure_message))
                            homeActivity.hideLoader()
                        }
                        is RiderState.GetAttendanceSuccess -> {
                            // The loader is hidden before navigating away.
                            homeActivity.hideLoader()
                            navController.navigate(R.id.storeEmptyFragment, null, null)
                        }
                        is RiderState.LiveRiderMetricsFailure -> {
                            homeActivity.showLoader("Fetching Attendance")
                        }
                        is RiderState.MonthlyRiderMetricFetchLoading -> {
                            homeActivity.hideLoader()
                            // Dismiss is sent in a separate coroutine, so a suspended send does
                            // not hold up the collector's handling of later states.
                            scope.launch {
                                homeActivity.riderViewModel.intentChannel.send(RiderAction.Dismiss)
                            }
                        }
                        else -> {
                            // other states need no handling here
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mark button is only usable while a location value is present
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeActivity.markingAttendanceFlow.collectLatest {
                    if(it != null) {
                        // Full opacity while enabled. The else branch uses 0.4 so the disabled
                        // button looks dimmed.
                        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.isEnabled = true
                        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.alpha = 1.0f
                    } else {
                        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.isEnabled = false
                        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.alpha = 0.4f
                    }
                }
            }
        }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Khush Amdeed")
        setupChatButton(
            toolbar
        )
    }

    override fun setupBottomBar(group: Group, textView: TextView, imageView: ImageView) {
        group.hideView()
        // The host's bottom group is hidden, and this screen's own included text serves as the
        // button.
        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.text = "MARK KAREIN"
        binding.attendanceBinding.includedBottomTextBtnLayout.messageText.setOnClickListener {
            markAttendance()
        }
    }

    /**
     * Supplies white as the status bar colour for this screen.
     */
    override val statusBarColor: Int
        get() = getWhiteColor()

    /**
     * Returns the launched Job, and launchMarkAttendance passes that Job on to its caller.
     */
    private fun markAttendance() = scope.launch {
        // Each tap sends one mark with the current value; a null value sends nothing.
        homeActivity.markingAttendanceFlow.value.let {
            if(it != null) {
                // The location event is logged, with whether repoManger reports a mock provider,
                // before the mark action is sent.
                appEvent.logLocationMarked(
                    "Attendance",
                    homeActivity.repoManger.isFromMockProvider()
                )
                homeActivity.riderViewModel.intentChannel.send(RiderAction.MarkRiderAttendance(it))
            }
        }
    }

    companion object {
        /** The mark button's action, as the click dispatcher calls it. */
        fun launchMarkAttendance(fragment: RiderAttendanceFragment) = fragment.markAttendance()
    }
}
