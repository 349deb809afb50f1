/*
 * Hosts the pickup task list as a Compose screen. PickupListScreen reads the view model and
 * reports a tapped row's id, which becomes navigation to the pickup task destination. The
 * base-class hooks show a toolbar with a back button, hide the bottom bar and request a white
 * status bar.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui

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
import com.tech.bazaar.shipper.widget.BazaarToolbar

class PickupTaskListFragment : PickupTaskListBaseFragment() {
    private val viewModel by viewModels<PickupTaskListViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Resolves through the ComposeView apply receiver, using the View extension imported
            // above.
            val navController = findNavController()
            // The tapped id is passed under the key pickupId, and null means no extra navigation
            // options.
            PickupListScreen(viewModel) { id ->
                navController.navigate(
                    R.id.action_pickupTaskListFragment_to_pickupTaskFragment,
                    Bundle().apply { putString("pickupId", id) },
                    null
                )
            }
        }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        showView(toolbar)
        toolbar.setBackButton { navController.navigateUp() }
        toolbar.setTitle("Pickup Tasks")
    }

    override fun setupBottomBar(clContainer: Group, tvOrderId: TextView, ivCall: ImageView) {
        hideView(clContainer)
    }

    override val statusBarColor: Int
        get() = getWhiteColor()
}
