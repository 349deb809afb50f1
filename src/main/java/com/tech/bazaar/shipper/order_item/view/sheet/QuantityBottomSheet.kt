/*
 * Bottom sheet for editing the spot quantity of a breakdown. The caller must assign
 * breakdownEntity before the view is created, because onViewCreated reads it. A ContinuousCounter
 * drives the plus and minus icons, and each step writes the new value into the entity and redraws
 * the total. Any sheet state change, and onPause, stop an active count. The dialog built in
 * onCreateDialog gets a show listener that expands the sheet and attaches bottomSheetCallback.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.h0_2
import androidx.compose.animation.core.q0_2
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ContinuousCounter
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import app.databinding2.DetailScrollBinding
import app.shipper.ui.ShipperClickHandler

/**
 * [OtpBottomSheetBase] subclass.
 *
 */
open class QuantityBottomSheet : OtpBottomSheetBase(), ContinuousCounter.CounterListener {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailScrollBinding
    /**
     * Shared by reference: counter callbacks change its spotQuantity in place, so any other holder
     * of this instance sees the edits.
     */
    lateinit var breakdownEntity: BreakdownEntity
    /**
     * Stays null until onViewCreated, which is why onPause and the sheet callback reach it through
     * a safe call.
     */
    var counterHandler: ContinuousCounter? = null
    var onConfirm: ((BreakdownEntity) -> Unit)? = null

    /**
     * Attached by QuantitySheetShowListener when the dialog shows. Before that it receives no
     * events.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // not in use
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Stop a running counter
            counterHandler?.let {
                if (it.incrementing || it.decrementing) {
                    it.incrementing = false
                    it.decrementing = false
                }
            }
            // Swiping the sheet away dismisses the fragment, so it does not remain as a hidden
            // dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailScrollBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        // Stop a running counter
        counterHandler?.let {
            if (it.incrementing || it.decrementing) {
                it.incrementing = false
                it.decrementing = false
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemsDetailsContainer.post(h0_2(this, 7))

        binding.qtyContainer.contCollectPayment.showView()
        binding.qtyContainer.paymentTitle.setText("Total")
        // Shows the starting total from the entity's current spot quantity, before the counter
        // changes it.
        updateTotal()

        binding.itemsText.setText(breakdownEntity.breakdownName)
        binding.paymentText.setText("Miqdaar")

        // Confirm button
        binding.qtyContainer.paymentButton.titleText.setText("CONFIRM QUANTITY")

        binding.qtyContainer.paymentButton.titleText.setOnClickListener(
            ShipperClickHandler(this, 1)
        )

        // Load image with rounded corners and placeholder drawables
        val thumbnailView = binding.paymentIcon
        val imageUrl = breakdownEntity.imageUrl
        val imageLoader = Coil.imageLoader(thumbnailView.context)
        val requestBuilder = ImageRequest.Builder(thumbnailView.context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(thumbnailView)
        // The same radius is applied to all four corners of the thumbnail.
        requestBuilder.transformations(RoundedCornersTransformation(10.0f, 10.0f, 10.0f, 10.0f))
        // Coil shows the placeholder while loading, the error drawable if the load fails, and the
        // fallback when the data is null, so the same image covers every case.
        requestBuilder.error(R.drawable.product_placeholder)
        requestBuilder.placeholder(R.drawable.product_placeholder)
        requestBuilder.fallback(R.drawable.product_placeholder)
        requestBuilder.scale(Scale.FIT)
        // The request runs asynchronously, and the result is delivered to thumbnailView when it
        // finishes.
        imageLoader.enqueue(requestBuilder.build())
        // Hold handler to stop counting when the sheet is closed
        counterHandler =
            ContinuousCounter(ContinuousCounter.Builder().apply {
                this.incrementalView = binding.itemsIcon
                this.decrementalView = binding.infoIcon
                this.minRange = 0L
                // The counter is bounded from zero up to the loaded return balance and starts at
                // the current spot quantity. For example, a balance of 5 and a spot quantity of 2
                // allow steps from 2 down to 0 or up to 5.
                this.maxRange = breakdownEntity.getLoadedReturnBalance().toLong()
                this.startNumber = breakdownEntity.getSpotQuantityValue().toLong()
                this.isCycle = false
                this.counterDelay = 200
                this.counterStep = 1L
                this.listener = this@QuantityBottomSheet
                this.context = this@QuantityBottomSheet.context
            })
        // enable by default
        binding.itemsIcon.isEnabled = true
        binding.infoIcon.isEnabled = true
        binding.infoLayout.alpha = 1f
    }

    // Listener
    override fun onIncrement(value: Long) {
        // Set spot quantity
        breakdownEntity.spotQuantity = value.toInt()
        binding.infoText.text = value.toString()
        updateTotal()
    }

    override fun onDecrement(value: Long) {
        // Follows the same order as onIncrement: entity first, then label, then total from the new
        // value.
        breakdownEntity.spotQuantity = value.toInt()
        binding.infoText.text = value.toString()
        updateTotal()
    }

    override fun getTheme(): Int {
        // Matches the theme passed to the dialog in onCreateDialog.
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the BottomSheetDialog here allows the show listener, which expands the sheet
        // and wires the callback, to be attached before it appears.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val sheetShowListener = QuantitySheetShowListener(this)
        dialog.setOnShowListener(sheetShowListener)
        return dialog
    }

    fun updateTotal() {
        // The total is the spot quantity times the unit price. For example, 3 at 25 gives 75,
        // which q0_2.J formats for the payment label.
        val total = breakdownEntity.getSpotQuantityValue() *
                breakdownEntity.getUnitPriceValue()
        binding.qtyContainer.payment.text = q0_2.J(this@QuantityBottomSheet.requireContext(), total.toString())
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
