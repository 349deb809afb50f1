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
import databinding.FragmentAccountNavHostBinding

/**
 * Account tab host: hands the base fragment this layout's toolbar, bottom button and payment
 * views.
 */
class AccountNavHostFragment : BaseAccountFragment() {

    val containerId = R.id.fragmentContainerView

    /**
     * Set in onCreateView; any getter below read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountNavHostBinding

    /**
     * Getters read binding on each call, so they return views from the current view hierarchy.
     */
    override fun getToolbarView(): BazaarToolbar =
        binding.bazaarToolbar
    override fun getBottomButtonView(): TextView =
        binding.bottomLayout.buttonsLayout.bottomButton
    override fun getContBottomView(): Group =
        binding.groupBottomButton
    override fun getContCollectPaymentView(): LinearLayout =
        binding.bottomLayout.contCollectPayment
    override fun getSubtitleView(): TextView =
        binding.bottomLayout.payment
    override fun getTitleView(): TextView =
        binding.bottomLayout.paymentTitle

    override fun getSpotCartButtonView(): ImageView =
        binding.bottomLayout.buttonsLayout.spotCartButton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against the
        // container.
        binding = FragmentAccountNavHostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(containerId) as? NavHostFragment)?.navController
    }
}
