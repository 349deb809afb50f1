/*
 * Lets the driver enter a vehicle number to start the assigned tour. The start button sends a
 * TagVehicleNumber intent to the activity's plan-tour view model. onStart collects that model's UI
 * state: on success it hides the loader and moves to the store map, and on an error it shows the
 * error's message.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hide
import com.tech.bazaar.shipper.extention.show
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.VehicleTagBinding
import intent.PlanTourIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.PlanTourUiState

class VehicleTaggingFragment : HiltVehicleTaggingFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = VehicleTagBinding.inflate(inflater).also {
    // Reading binding before this assignment throws, because it is lateinit.
    binding = it
  }.root

  lateinit var binding: VehicleTagBinding

  /**
   * Kept so that onStart starts no second collector while one is active.
   */
  private var uiStateJob: Job? = null

  override val statusBarColor: Int get() = getWhiteColor()

  override fun setupToolbar(toolbar: BazaarToolbar) {
    toolbar.show()
    toolbar.setTitle("Khush Amdeed")
    setupChatButton(toolbar)
  }

  override fun setupBottomBar(group: Group, text: TextView, image: ImageView) {
    group.hide()
    // The start button sits in the vehicle tag layout and sends the typed number.
    binding.vehicleTag.toolbarBinding.messageText.text = "Tour start karein"
    binding.vehicleTag.toolbarBinding.messageText.setOnClickListener {
      sendVehicleNumber()
    }
  }

  override fun onStart() {
    super.onStart()
    // isActive != true covers both a null job and a finished one.
    if (uiStateJob?.isActive != true) uiStateJob = viewLifecycleOwner.lifecycleScope.launch {
      delay(100)
      // Collection runs only while the view lifecycle is at least STARTED and restarts each time
      // it returns there.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        homeActivity.planTourViewModel.uiState.collect { state: PlanTourUiState ->
          when (state) {
            is PlanTourUiState.VehicleNumberTagged -> {
              homeActivity.hideLoader()
              homeActivity.loaderView.hide()
              bazaarChat.setEventListener(chatEventListener)
              // Popping first keeps this screen off the back stack under the store map.
              navController.popBackStack()
              navController.navigate(R.id.storeLocationMapFragment, null, null)
            }
            is PlanTourUiState.VehicleNumberError -> {
              homeActivity.hideLoader()
              homeActivity.loaderView.hide()
              homeActivity.showMessage(state.message.orEmpty())
            }
            is PlanTourUiState.DetailsLoading -> homeActivity.showLoader("Details loading")
            else -> {}
          }
        }
      }
    }

    // An absent plan tour or tour number gives an empty number in the label.
    val tourNumber = homeActivity.planTourViewModel.getPlanTour()?.tourNumber.orEmpty()
    binding.vehicleTag.label.text = "Aapko tour no. $tourNumber\nassign hoa hai"
  }

  fun sendVehicleNumber() {
    // The send runs in a coroutine on scope, so the click handler does not wait for it.
    scope.launch {
      homeActivity.planTourViewModel.intents.send(PlanTourIntent.TagVehicleNumber(binding.vehicleTag.input.text.toString()))
    }
  }

  companion object {
    /** The start button's action, as the click dispatcher calls it. */
    fun sendVehicleNumber(fragment: VehicleTaggingFragment) = fragment.sendVehicleNumber()
  }
}
