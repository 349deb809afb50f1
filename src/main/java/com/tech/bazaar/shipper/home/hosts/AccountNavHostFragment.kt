/*
 * Inflates the ToolbarBottomBinding layout and passes its toolbar, bottom button group, payment
 * texts and payment button icon to BaseAccountFragment through the getter overrides. Every getter
 * reads the lateinit binding, so they only work once onCreateView has run.
 */
package com.tech.bazaar.shipper.home.hosts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.NavHostFragment
import base.BaseAccountFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ToolbarBottomBinding

class AccountNavHostFragment : BaseAccountFragment() {

    /**
     * This id must match the child container in the inflated layout, or the NavHostFragment lookup
     * in onViewCreated finds nothing.
     */
    val containerId = R.id.fragmentContainerView

    /**
     * Set anew on each onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarBottomBinding

    override fun getToolbarView(): BazaarToolbar =
        binding.bazaarToolbar
    override fun getBottomButtonView(): TextView =
        binding.paymentBlock.paymentButton.titleText
    override fun getContBottomView(): Group =
        binding.bottomButtonGroup
    override fun getContCollectPaymentView(): LinearLayout =
        binding.paymentBlock.contCollectPayment
    override fun getSubtitleView(): TextView =
        binding.paymentBlock.payment
    override fun getTitleView(): TextView =
        binding.paymentBlock.paymentTitle

    override fun getSpotCartButtonView(): ImageView =
        binding.paymentBlock.paymentButton.iconImage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied
        // until the fragment manager attaches the view.
        binding = ToolbarBottomBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookup that follows uses a safe cast, so a missing or non-NavHostFragment child
        // gives null instead of throwing.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(containerId) as? NavHostFragment)?.navController
    }
}
