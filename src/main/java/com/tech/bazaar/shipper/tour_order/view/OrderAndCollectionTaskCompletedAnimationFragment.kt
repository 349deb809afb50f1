/*
 * Shows a full-screen completion animation with the toolbar and bottom bar hidden, then unwinds
 * navigation when it finishes. onCreateView starts playback and registers the fragment as its own
 * listener. onAnimationEnd then reads the back stack labels in a coroutine, waits half a second,
 * pops back toward PerformVisitTaskFragment and posts a home refresh event.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.extention.hide
import com.tech.bazaar.shipper.widget.BazaarToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AnimationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderAndCollectionTaskCompletedAnimationFragment : OrderAndCollectionTaskCompletedAnimationHiltBase(), Animator.AnimatorListener {

    override val statusBarColor: Int get() = getWhiteColor()

    lateinit var binding: AnimationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnimationBinding.inflate(inflater)
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(this)
        return binding.root
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        scope.launch {

            val backStackEntries = navController.currentBackStack.value
            // Entries with a null label are skipped, so positions in this list can differ from
            // positions in the real back stack.
            val fragmentNames = arrayListOf<CharSequence>().apply {
                backStackEntries.forEach {
                    it.destination.label?.let { add(it) }
                }
            }

            val index = fragmentNames.indexOf("PerformVisitTaskFragment")

            delay(500)

            // With labels Home, PerformVisitTaskFragment, Details and Animation, index is 1 and
            // lastIndex is 3, so two pops leave PerformVisitTaskFragment on top.
            val startIndex = if (index < 0) 0 else  index

            // Pop back to the visit task screen, or down to the first entry if it is not on the stack
            for (i in startIndex until fragmentNames.lastIndex) {
                navController.popBackStack()
            }
            // Posted after the pops, so the home pager refreshes once navigation has unwound.
            appEvents.sink.post(UIEvent("refresh_home_pager", null))
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun setupBottomBar(bottomBar: Group, btnStartTasks: TextView, btnViewAllHistory: ImageView) {
        bottomBar.hide()
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.hide()
    }



}
