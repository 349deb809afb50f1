package com.tech.bazaar.shipper.visit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.state.VisitType
import com.tech.bazaar.shipper.visit.viewmodel.TourVisitPerformVisitTaskViewModel
import com.tech.bazaar.shipper.visit.viewmodel.UiState
import com.tech.bazaar.shipper.widget.BazaarToolbar

/**
 * The visit's task list (performVisitTaskFragment): each task opens its own screen, pick-ups the
 * pick-up list, orders and collections the delivery screen. Cancel, Reattempt and Complete log the
 * visit's status and event (the server told); once logged, a finished or cancelled visit shows the
 * store's summary and a re-attempt the delivery screen.
 */
class TourVisitPerformVisitTasksFragment : BaseVisitFragment() {

    private val viewModel: TourVisitPerformVisitTaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected for the fragment's life, not the view's: coming back to the list doesn't replay the last status.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                when (state) {
                    UiState.Loading, UiState.Idle -> navController.navigate(R.id.orderSummaryFragment)
                    UiState.Empty -> navController.navigate(R.id.visitTaskDeliveryFragment)
                    is UiState.Failure -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    UiState.Success -> Unit
                }
            }
        }
    }

    private fun logStatus(status: TourVisitStatus) =
        viewModel.logTourVisitStatusAndEvent(status, tourVisitViewModel.currentTourVisit.tourVisitId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                PerformTourVisitTaskScreen(
                    tourVisitPerformVisitTaskViewModel = viewModel,
                    onVisitTaskClicked = { task ->
                        navController.navigate(
                            if (task.type == VisitType.PICKUP) R.id.pickupTaskListFragment else R.id.visitTaskDeliveryFragment
                        )
                    },
                    onCancelledVisitClicked = { logStatus(TourVisitStatus.CANCELLED) },
                    onReattemptVisitClicked = { logStatus(TourVisitStatus.RE_ATTEMPT) },
                    onCompletedVisitClicked = { logStatus(TourVisitStatus.COMPLETED) }
                )
            }
        }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setBackButton { navController.navigateUp() }
        setupChatButton(toolbar)
    }

    override fun setupBottomBar(contBottom: Group, button: TextView, spotCartIcon: ImageView) {
        contBottom.hideView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()
}
