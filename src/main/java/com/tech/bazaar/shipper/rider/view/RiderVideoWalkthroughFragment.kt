package com.tech.bazaar.shipper.rider.view

import app.rider.actions.RiderAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.RiderDetailBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RiderVideoWalkthroughFragment : HiltVideoWalkthroughFragment() {


    lateinit var binding: RiderDetailBinding
    private val viewModel: RiderViewModel by viewModels()
    companion object {
        const val ZERO_VALUE = 0
    }

    fun showComingSoon() {
        binding.emptyList.root.showView()
        (binding.emptyList.priceCutText).text = "FEATURE COMING SOON"
        binding.bottomPanel.hideView()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns binding, which showComingSoon and VideoStateCollector both read, so neither may
        // run before this.
        binding = RiderDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects on the fragment's own lifecycle while it is at least STARTED
            this@RiderVideoWalkthroughFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.metricsState.collect(collector = VideoStateCollector(this@RiderVideoWalkthroughFragment))
            }
        }
        // Runs before any state arrives, because repeatOnLifecycle waits for STARTED, so the
        // coming-soon panel is the first view until a state replaces it.
        showComingSoon()


        // send suspends until the channel accepts the action, so it is sent from a coroutine
        // rather than inside view creation.
        scope.launch {
            viewModel.intentChannel.send(element = RiderAction.Refresh)
        }


    }

    override val statusBarColor: Int
        get() = getWhiteColor()


    override fun setupToolbar(toolbar: BazaarToolbar) {
        with(toolbar) {
            showView()
            setBackButton {
                navController.navigateUp()
            }
            setTitle("App chalana seekhein")
        }
    }

    override fun setupBottomBar(bottomBar:  Group, bottomBarTitle:  TextView, buttonNext: ImageView) {
        // Only the bottom bar is hidden; its title and next button are left as they are.
        bottomBar.hideView()
    }

}
