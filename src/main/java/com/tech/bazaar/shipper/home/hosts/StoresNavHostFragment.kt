/*
 * Inflates ToolbarBinding2, gives BaseStoresFragment its toolbar, included payment views and
 * button icon through the getter overrides, and routes back presses through a nested
 * NavHostFragment. onViewCreated stores the child controller and registers backPressedCallback
 * against the view lifecycle. Each press either navigates up inside the nested graph or, at its
 * start destination, passes to the activity.
 */
package com.tech.bazaar.shipper.home.hosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseStoresFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ToolbarBinding2

class StoresNavHostFragment : BaseStoresFragment() {

    val containerId = R.id.fragmentContainerView
    lateinit var binding: ToolbarBinding2

    override fun getToolbarView(): BazaarToolbar =
        binding.toolbar
    override fun getBottomButtonView(): TextView =
        binding.includedPaymentInfo.paymentButton.titleText
    override fun getContBottomView(): Group =
        binding.groupIncluded
    override fun getContCollectPaymentView(): LinearLayout =
        binding.includedPaymentInfo.contCollectPayment
    override fun getSubtitleView(): TextView =
        binding.includedPaymentInfo.payment
    override fun getTitleView(): TextView =
        binding.includedPaymentInfo.paymentTitle

    override fun getSpotCartButtonView(): ImageView =
        binding.includedPaymentInfo.paymentButton.iconImage

    private var navController: NavController? = null

    /**
     * Enabled from construction, and removed automatically when the view lifecycle ends, because
     * viewLifecycleOwner is the owner given to addCallback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If navController is null, both sides are null and compare equal, so the press goes
            // to the activity.
            val startDestinationId = navController?.currentDestination?.id ==
                    navController?.graph?.startDestinationId
            if (startDestinationId) {
                // At the start of the nested graph, let the activity handle the back press
                isEnabled = false
                // Disabling first makes the dispatcher skip this callback and reach the next
                // handler or the activity default. Re-enabling afterwards keeps it active for
                // later presses.
                requireActivity().onBackPressed()
                isEnabled = true
            } else if (isVisible) {
                navController?.navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = childFragmentManager.findFragmentById(containerId) as? NavHostFragment
        navController = host?.navController
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }

}
