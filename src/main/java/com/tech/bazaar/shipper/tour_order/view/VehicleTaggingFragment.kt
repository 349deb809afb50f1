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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.PlanTourUiState

class VehicleTaggingFragment : HiltVehicleTaggingFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = VehicleTagBinding.inflate(inflater).also {
    // Assigned here; because binding is lateinit, reading it before onCreateView runs throws.
    binding = it
  }.root

  lateinit var binding: VehicleTagBinding

  override val statusBarColor: Int get() = whiteColor

  override fun setupToolbar(toolbar: BazaarToolbar) {
    toolbar.show()
    toolbar.setTitle("Khush Amdeed")
    toolbar.setupChatButton()
  }

  override fun setupBottomBar(group: Group, text: TextView, image: ImageView) {
    group.hide()
    binding.vehicleTag.startTourLayout.startTourButton.text = "Tour start karein"
    binding.vehicleTag.startTourLayout.startTourButton.setOnClickListener {
      sendVehicleNumber()
    }
  }

  override fun onStart() {
    super.onStart()
    viewLifecycleOwner.lifecycleScope.launch {
      // Waits 100 ms, then collects only while the view lifecycle is at least STARTED, cancelling
      // when it stops.
      delay(100)
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        homeActivity.planTourViewModel.uiState.collect { state: PlanTourUiState ->
          when (state) {
            is PlanTourUiState.VehicleNumberTagged -> {
              homeActivity.hideLoader()
              homeActivity.loadingView.hide()
              bazaarChat.setup(chatTarget())
              // Pops the current destination first, so back navigation does not return to it.
              navController.popBackStack()
              navController.navigate(R.id.storeLocationMapFragment, null, null)
            }
            is PlanTourUiState.VehicleNumberError -> {
              homeActivity.hideLoader()
              homeActivity.loadingView.hide()
              homeActivity.showMessage(state.message)
            }
            is PlanTourUiState.DetailsLoading -> homeActivity.showLoader("Details loading")
            else -> {}
          }
        }
      }
    }

    // A missing plan tour or tour number is shown as an empty string, not null.
    val tourNumber = homeActivity.planTourViewModel.planTour?.tourNumber.orEmpty()
    binding.vehicleTag.tourNumberText.text = "Aapko tour no. $tourNumber\nassign hoa hai"
  }

  fun sendVehicleNumber() {
    scope.launch {
      // Sends the raw input text unchecked, so it may be empty.
      homeActivity.planTourViewModel.intents.send(PlanTourIntent.TagVehicleNumber(binding.vehicleTag.vehicleNumberInput.text.toString()))
    }
  }
}
