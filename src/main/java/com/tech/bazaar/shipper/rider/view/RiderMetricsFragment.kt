/*
 * Shows a rider's performance figures as three tiles in a two-column grid, with a segmented
 * control that switches between a weekly and a monthly window. When the view is created, a feature
 * flag decides whether the grid or a "coming soon" message is shown, and a view event is logged.
 * If the flag is on, the weekly figures are requested through the view model's intent channel. A
 * collector on `metricsState` renders the weekly result and then requests the monthly one, and
 * both results are cached in fields. Segment taps only replay those caches. An EventBus subscriber
 * can replace the collector while the fragment is registered.
 */
package com.tech.bazaar.shipper.rider.view

import app.rider.actions.RiderAction
import adapters.MetricsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.tech.bazaar.common.ui.shimmer.ShimmerEvents
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.rider.model.MetricWindow
import com.tech.bazaar.shipper.rider.model.RiderMetricVhModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.MetricsBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rider.state.RiderState

@AndroidEntryPoint
class RiderMetricsFragment : HiltMetricsFragment(), ShimmerEvents.Listener {

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var riderMetricsAdapter: MetricsAdapter
    private lateinit var binding: MetricsBinding

    private val viewModel: RiderViewModel by viewModels()

    /**
     * Caches filled by the state collector. `refreshMetrics` reads them instead of fetching again,
     * so a window whose result has not arrived (or came back null) renders nothing.
     */
    private var weeklyMetrics : RiderMetricsDto? = null
    private var monthlyMetrics : RiderMetricsDto? = null

    /**
     * The same list instance is handed to the adapter. `renderMetrics` clears and refills it in
     * place, so after each render it holds exactly three entries.
     */
    private val metrics = ArrayList<RiderMetricVhModel>()

    /**
     * Keeps the running state collector so a "refresh_home_pager" event can cancel it before
     * starting another. Without that cancel, two collectors would both render and both request the
     * monthly figures.
     */
    private var metricsCollectorJob: Job? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MetricsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Un-register for EventBus
        eventBus.unregister(this)
        // Registration happens in `onResume` but unregistration happens here. Between pause and
        // view destruction, the fragment therefore still receives bus events.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Register for EventBus
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun setupToolbar(toolBar: BazaarToolbar) {
        with(toolBar) {
            hideAllIcons()
            showView()
            setBackButton {
                navController.navigateUp()
            }
            setTitle("Performance")
        }
    }

    override fun setupBottomBar(
        bottomPartGroup: Group,
        payment: TextView,
        pickup: ImageView
    ) {
        bottomPartGroup.hideView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun onShimmerEvent() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener passes the tapped button's index. 0 selects the week and 1 selects the
        // month; any other index does nothing.
        binding.segmentedGroup.setOnClickedButtonListener { id ->
            when(id) {
                0 -> refreshMetrics(MetricWindow.WEEK)
                1 -> refreshMetrics(MetricWindow.MONTH)
            }
        }

        with(binding.metricsList) {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireContext(), 2).also {
                it.spanSizeLookup = HeaderSpanSizeLookup()
            }
            setItemViewType(this@RiderMetricsFragment)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_top)
            // `onClick` is set to a lambda that ignores both arguments, so tapping a tile has no
            // effect.
            riderMetricsAdapter = MetricsAdapter(scope).apply {
                this.onClick = { _, _ ->

                }
                this.items = metrics
            }

            this.adapter = riderMetricsAdapter

        }

        // This one flag decides both whether any fetch is sent and which of the two layouts is
        // visible.
        val isRiderMetricViewable =
            configViewModel.isFeatureEnabled("RIDER_METRICS")

        appEvents.sink.post(
            BaseEvent(
                eventName = "on_rider_metrics_view", additionalProperties = hashMapOf<String, Any?>().apply {
                    // The flag goes into the event as the string "true" or "false" through the
                    // template, not as a Boolean.
                    this["IsViewViewable"] = "${isRiderMetricViewable}"
                }
            )
        )

        if (isRiderMetricViewable) {
            // Only the weekly window is requested here. The monthly request is chained after a
            // non-null weekly success in the collector below.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.intentChannel.send(RiderAction.FetchRiderMetrics(MetricWindow.WEEK))
            }

            binding.priceRow.priceContainer.hideView()
            binding.groupRvLayout.showView()
        } else {

            binding.priceRow.priceContainer.showView()
            binding.groupRvLayout.hideView()

            binding.priceRow.messageText.text = "FEATURE COMING SOON"

        }

        // The outer launch belongs to the view lifecycle scope, so it ends when the view is
        // destroyed. `repeatOnLifecycle` on the fragment's lifecycle restarts collection each time
        // the fragment reaches STARTED and cancels it when the fragment drops below STARTED.
        metricsCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
            this@RiderMetricsFragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.metricsState.collect { state ->
                    when (state) {
                        // The shimmer is shown and left running. Only a monthly failure or a
                        // monthly success hides it again.
                        RiderState.LiveRiderMetricsFailure -> {
                            binding.metricsList.showShimmer()
                        }
                        RiderState.MonthlyRiderMetricFetchFailure -> {
                            binding.metricsList.hideShimmer()
                            homeActivity.showMessage("Unable to fetch rider metrics")
                        }
                        is RiderState.WeeklyRiderMetricFetchSuccess -> {
                            // If the weekly success carries null, nothing is rendered and the
                            // monthly figures are never requested.
                            state.riderMetrics?.also {
                                weeklyMetrics = it
                                renderMetrics(it)

                                // The send runs in its own coroutine so the collector does not
                                // wait on the channel while handling this state.
                                scope.launch {
                                    viewModel.intentChannel.send(RiderAction.FetchRiderMetrics(MetricWindow.MONTH))
                                }
                            }
                        }
                        is RiderState.MonthlyRiderMetricFetchSuccess -> {
                            binding.metricsList.hideShimmer()
                            // The monthly result is only cached, not rendered. It appears when the
                            // user taps index 1.
                            monthlyMetrics = state.riderMetrics
                        }
                        else ->{}
                    }
                }
            }
        }

    }

    /**
     * Each "refresh_home_pager" event replaces the current collector on the view lifecycle with a
     * new one, with the same state handling.
     */
    @Subscribe
    fun trackUIEvents(event: UIEvent) {
        when (event.eventName) {
            "refresh_home_pager" -> {
                // The old collector is cancelled first so only one collector handles states at a
                // time.
                metricsCollectorJob?.cancel()
                metricsCollectorJob = viewLifecycleOwner.lifecycleScope.launch {
                    this@RiderMetricsFragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                        viewModel.metricsState.collect { state ->
                            when (state) {
                                RiderState.LiveRiderMetricsFailure -> {
                                    binding.metricsList.showShimmer()
                                }
                                RiderState.MonthlyRiderMetricFetchFailure -> {
                                    binding.metricsList.hideShimmer()
                                    homeActivity.showMessage("Unable to fetch rider metrics")
                                }
                                is RiderState.WeeklyRiderMetricFetchSuccess -> {
                                    state.riderMetrics?.also {
                                        weeklyMetrics = it
                                        renderMetrics(it)

                                        scope.launch {
                                            viewModel.intentChannel.send(RiderAction.FetchRiderMetrics(
                                                MetricWindow.MONTH))
                                        }
                                    }
                                }
                                is RiderState.MonthlyRiderMetricFetchSuccess -> {
                                    binding.metricsList.hideShimmer()
                                    monthlyMetrics = state.riderMetrics
                                }
                                else ->{}
                            }
                        }
                    }
                }
            }
        }
    }

    // Shows the shimmer briefly, then renders the cached metrics of the chosen window
    private fun refreshMetrics(metricWindow: MetricWindow) {
        // No fetch happens here. For example, if "month" is tapped before the monthly success
        // arrives, the shimmer shows for 800 ms, hides, and the weekly tiles stay on screen
        // because `monthlyMetrics` is still null.
        scope.launch {
            binding.metricsList.showShimmer()
            delay(800L)
            binding.metricsList.hideShimmer()

            when(metricWindow) {
                MetricWindow.WEEK -> weeklyMetrics?.also { renderMetrics(it) }
                MetricWindow.MONTH -> monthlyMetrics?.also { renderMetrics(it) }
                else -> {}
            }
        }
    }

    // This renders all metrics on screen
    private fun renderMetrics(riderMetrics: RiderMetricsDto) {
        // The list is cleared before the three adds. Without the clear, each render would append
        // three more tiles instead of replacing them.
        metrics.clear()

        metrics.add(RiderMetricVhModel("G2N", riderMetrics.g2n, R.drawable.ic_g2n))
        metrics.add(RiderMetricVhModel("Success Rate", riderMetrics.successRate, R.drawable.ic_success_rate))
        metrics.add(RiderMetricVhModel("Active Rate", riderMetrics.activeRate, R.drawable.active_rate))

        // `items` is reassigned to the same list, and `notifyDataSetChanged` redraws every
        // position because the whole content was replaced.
        riderMetricsAdapter.items = metrics
        riderMetricsAdapter.notifyDataSetChanged()
    }

}
