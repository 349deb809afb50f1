/*
 * Builds the screen from MainToolbarBinding and hands its toolbar, bottom button group,
 * bottomBarBinding payment texts and button icon to BaseInventoryFragment through the getter
 * overrides. Because binding is only assigned in onCreateView, none of the getters may be called
 * before the view exists.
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
import base.BaseInventoryFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.MainToolbarBinding

class InventoryNavHostFragment : BaseInventoryFragment() {

    /**
     * It must name the child container in MainToolbarBinding's layout for findFragmentById in
     * onViewCreated to return the NavHostFragment.
     */
    val containerId = R.id.fragmentContainerView

    /**
     * Replaced on every onCreateView, so the getters always read the most recently inflated view.
     */
    lateinit var binding: MainToolbarBinding

    override fun getToolbarView(): BazaarToolbar =
        binding.toolbar
    override fun getBottomButtonView(): TextView =
        binding.bottomBarBinding.paymentButton.titleText
    override fun getContBottomView(): Group =
        binding.groupBottomButton
    override fun getContCollectPaymentView(): LinearLayout =
        binding.bottomBarBinding.contCollectPayment
    override fun getSubtitleView(): TextView =
        binding.bottomBarBinding.payment
    override fun getTitleView(): TextView =
        binding.bottomBarBinding.paymentTitle

    override fun getSpotCartButtonView(): ImageView =
        binding.bottomBarBinding.paymentButton.iconImage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so root layout_ attributes are ignored until the view is attached.
        binding = MainToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The later lookup is null-tolerant: if the container holds no NavHostFragment, the safe
        // cast yields null and nothing is thrown.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(containerId) as? NavHostFragment)?.navController
    }
}
