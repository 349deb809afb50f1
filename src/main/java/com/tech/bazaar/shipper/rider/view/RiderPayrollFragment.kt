/*
 * Shows a rider's payroll: a balance on a cash card plus a Compose ledger list, or an empty
 * "coming soon" view. onViewCreated starts collecting viewModel.metricsState while the view is
 * started, then reads the PAYROLL feature flag and posts an analytics event. It then either shows
 * the empty state or sends RiderAction.Start into the view model's intent channel. Results come
 * back as collected states, which toggle the loader, the empty view, the content and the pager
 * toolbar. binding is set in onCreateView, so everything that touches views runs after inflation.
 */
package com.tech.bazaar.shipper.rider.view

import app.rider.actions.RiderAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.ContentLayoutBinding
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.compose.component.PayrollLedgerList
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.rider.model.LedgerEntity
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import rider.state.RiderState
import java.util.HashMap

@AndroidEntryPoint
class RiderPayrollFragment : HiltPayrollFragment() {

    private val viewModel by viewModels<RiderViewModel>()
    /**
     * Assigned in onCreateView; showEmptyState and the state handlers read it, so they must not
     * run before the view is inflated.
     */
    private lateinit var binding: ContentLayoutBinding

    override fun setupToolbar(toolbar: BazaarToolbar) {}

    override fun setupBottomBar(
        root: Group,
        infoText: TextView,
        infoIcon: ImageView
    ) {
        // Hides the inherited bottom bar group on this screen; the info text and icon are left as
        // they are.
        root.hideView()
    }

    override val statusBarColor: Int
        get() = defaultStatusBarColor()


    /**
     * Called both when the flag is off and when the payroll fetch fails; it shows the fixed
     * message, hides binding.root and restores the pager toolbar with a back button that navigates
     * up.
     */
    fun showEmptyState() {
        binding.emptyListBinding.root.showView()
        binding.emptyListBinding.messageText.text = "FEATURE COMING SOON"
        binding.root.hideView()
        pagerFragment.toolbar.showView()
        pagerFragment.toolbar.setBackButton {
            navController.navigateUp()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentLayoutBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so collection ends with the view, and repeatOnLifecycle
        // restarts it each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collect rider states while the fragment is at least started
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.metricsState.collect {
                    when (it) {
                        is RiderState.LiveRiderMetricsFailure -> {
                            homeActivity.showLoader("Fetching Payroll")
                        }

                        is RiderState.GetRiderPayrollFailure -> {
                            // Both payroll states hide the loader shown for
                            // LiveRiderMetricsFailure.
                            homeActivity.hideLoader()
                            showEmptyState()
                        }

                        is RiderState.GetRiderPayrollSuccess -> {
                            homeActivity.hideLoader()
                            val payroll = it.payrollLegderEntity
                            // The reverse of showEmptyState: pager toolbar and empty view hidden,
                            // content shown.
                            pagerFragment.toolbar.hideView()
                            binding.emptyListBinding.root.hideView()
                            binding.root.showView()
                            // The balance is turned into a string and passed with the context
                            // through q0_2.J before display.
                            binding.payrollCashCardBinding.subTitle.text =
                                q0_2.J(requireContext(), payroll.balance.toString())
                            // Each success replaces the composable content; every salary ledger is
                            // copied field by field into a LedgerEntity, and an empty ledger list
                            // gives an empty list.
                            binding.composeView.setContent {
                                PayrollLedgerList(payroll.salaryLedgers.map { ledgers ->
                                    LedgerEntity(
                                        paymentType = ledgers.paymentType,
                                        title = ledgers.title,
                                        amount = ledgers.amount,
                                        ledgerType = ledgers.ledgerType,
                                        reason = ledgers.reason,
                                        createdAt = ledgers.createdAt
                                    )
                                })
                            }
                            // Set again on each success, replacing the earlier listener.
                            binding.payrollCashCardBinding.backImage.setOnClickListener {
                                navController.navigate(R.id.RiderRemunerationFragment)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        // Read after the collector above is launched, so the states that follow Start have a
        // collector.
        val isPayrollVisible = configViewModel.isFeatureEnabled("PAYROLL")
        val params = HashMap<String, Any?>()
        // The flag is sent as the string "true" or "false".
        params["IsViewViewable"] = isPayrollVisible.toString()
        appEvents.sink.post(BaseEvent("on_payroll_view", params))
        if (!isPayrollVisible) {
            showEmptyState()
        } else {
            // send is a suspending call, so it runs in a coroutine on scope rather than the view
            // lifecycle scope.
            scope.launch {
                viewModel.intentChannel.send(RiderAction.Start)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
