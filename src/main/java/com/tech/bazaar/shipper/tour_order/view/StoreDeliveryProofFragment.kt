/*
 * Screen where a shipper attaches a delivery-proof image and that reacts to the view model's state
 * stream. A fragment result carrying an image file path sets the preview, reveals the button and
 * shows the cart bar. The view model's state is collected only while the view is at least STARTED:
 * it toggles the cart bar and, for one mode, opens the order-completed animation.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.datepicker.l_2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ShopImageBinding2
import kotlinx.coroutines.launch
import app.shipper.ui.ShipperClickHandler
import tour.access.Mode

class StoreDeliveryProofFragment : HiltStoreDeliveryProofFragment() {
    val fileSubDirectory: String = "deliver_proof"
    val viewModel: StoreDeliveryProofViewModel by viewModels()

    lateinit var binding: ShopImageBinding2
    /**
     * Starts empty and is replaced each time a new image result arrives.
     */
    var imagePath: String = ""

    companion object {
        const val NO_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopImageBinding2.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whichever screen supplies the image must set its result under this exact key and put the
        // path under "image_file_path", or this listener never fires.
        setFragmentResultListener("image_absolute_path_request_key") { _, bundle ->
            imagePath = "${bundle.getString("image_file_path")}"
            Log.d("TEST", imagePath)
            binding.iconView.setImageURI(Uri.parse(imagePath))
            binding.button.showView()
            showCartBar()
        }

        binding.container.setOnClickListener(ShipperClickHandler(this,3))

        binding.button.setOnClickListener(l_2(this,2))


        // The view's lifecycle scope ends collection when the view is destroyed, and
        // repeatOnLifecycle stops it at STOPPED and restarts it at STARTED, so views are not
        // touched while in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when(it) {
                        is Mode.ModeOne -> showCartBar()
                        is Mode.ModeTwo -> hideCartBar()
                        is Mode.ModeThree -> {
                            // The cart bar is shown before leaving, so it is visible if the user
                            // navigates back.
                            showCartBar()
                            navController.navigate(R.id.orderCompletedAnimationFragment, null, null)
                        }
                        is Mode.ModeFour -> {
                            // nothing to do for this state
                        }
                    }

                }
            }
        }
    }

    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.showView()
        toolbar.setTitle("Delivery Proof")
        // Pops this destination off the navigation back stack.
        toolbar.setBackButton {
            navController.navigateUp()
        }
    }

    /**
     * This screen never shows the bottom bar.
     */
    override fun setupBottomBar(container: Group, txt_bottom_count: TextView, bottom_image: ImageView) {
        container.hideView()
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

}
