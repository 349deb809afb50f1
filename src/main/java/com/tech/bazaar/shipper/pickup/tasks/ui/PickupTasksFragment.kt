/*
 * Hosts the pickup task Compose screen inside a fragment and wires its confirm button. On confirm,
 * the current pickup task is marked completed through the view model's DAO, then navigation moves
 * to the order-completed animation. The toolbar shows a back button and title, and the base bottom
 * bar is hidden.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.pickup.tasks.viewmodel.PickupTaskViewModel
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar

class PickupTasksFragment : PickupTasksBaseFragment() {

    private val viewModel: PickupTaskViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            val navController = view.findNavController()
            // The pickup id is read when the button is clicked, so it reflects the view model's
            // state at that moment rather than at composition.
            val onCompletedCallback: () -> Unit = {
                val pickupId = viewModel.pickupIdState.value
                val dao = viewModel.repository.pickupTaskDao
                dao.getPickupTaskById(pickupId)?.let {
                    it.tourVisitStatus = TourVisitStatus.COMPLETED
                    dao.updatePickupTask(it)
                }
                navController.navigate(
                    R.id.orderCompletedAnimationFragment
                )
            }
            PickupTaskScreen(
                pickupTaskViewModel = viewModel,
                onConfirmButtonClicked = onCompletedCallback,
            )
        }
        return view
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setBackButton {
            navController.navigateUp()
        }
        toolbar.setTitle("Samaan pick karein")
    }

    override fun setupBottomBar(
        orderCompletionContainer: Group,
        completeOrderCTA: TextView,
        addImageCTA: ImageView
    ) {
        // The completion group is hidden, so this screen completes through the Compose confirm
        // button instead.
        orderCompletionContainer.hideView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()
}
