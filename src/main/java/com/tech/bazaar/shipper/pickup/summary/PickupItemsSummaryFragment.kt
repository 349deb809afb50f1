/*
 * Hosts the pickup items summary screen as a Compose view inside a fragment and passes it a view
 * model that Hilt supplies. The overrides set the status bar to white, show the toolbar with a
 * title and a back button that navigates up, and hide the bottom bar group.
 */
package com.tech.bazaar.shipper.pickup.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupItemsSummaryFragment : PickupItemsSummaryBaseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the same instance outlives
     * configuration changes.
     */
    private val viewModel: PickupItemsSummaryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code without an XML layout, and the screen reads its state from the
        // view model.
        return ComposeView(requireContext()).apply {
            setContent {
                PickupItemsSummaryScreen(viewModel)
            }
        }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setBackButton {
            navController.navigateUp()
        }
        toolbar.setTitle("Pickup Items Summary")
    }

    /**
     * The price text and arrow icon are not touched because their whole group is hidden.
     */
    override fun setupBottomBar(bottomGroup: Group, orderPriceText: TextView, arrowIcon: ImageView) {
        ViewUtils.hideView(bottomGroup)
    }
}
