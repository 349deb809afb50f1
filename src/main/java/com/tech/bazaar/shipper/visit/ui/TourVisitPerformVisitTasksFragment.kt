package com.tech.bazaar.shipper.visit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.visit.state.VisitType
import com.tech.bazaar.shipper.widget.BazaarToolbar

/**
 * The visit's task list (performVisitTaskFragment): each task opens its own screen, pick-ups the
 * pick-up list, orders and collections the delivery screen; a finished or cancelled visit shows the
 * store's summary.
 */
class TourVisitPerformVisitTasksFragment : BaseVisitFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                PerformTourVisitTaskScreen(
                    onVisitTaskClicked = { task ->
                        navController.navigate(
                            if (task.type == VisitType.PICKUP) R.id.pickupTaskListFragment else R.id.visitTaskDeliveryFragment
                        )
                    },
                    onCancelledVisitClicked = { navController.navigate(R.id.orderSummaryFragment) },
                    onReattemptVisitClicked = { navController.navigate(R.id.visitTaskDeliveryFragment) },
                    onCompletedVisitClicked = { navController.navigate(R.id.orderSummaryFragment) }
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
