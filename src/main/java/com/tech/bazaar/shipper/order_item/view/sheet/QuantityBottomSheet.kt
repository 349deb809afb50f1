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

    lateinit var binding: DetailScrollBinding
    /**
     * Must be assigned before the view is created, because onViewCreated and updateTotal read it.
     */
    lateinit var breakdownEntity: BreakdownEntity
    var counterHandler: ContinuousCounter? = null
    var onConfirm: ((BreakdownEntity) -> Unit)? = null

    /**
     * Any state change, including dragging, stops continuous counting so the quantity does not
     * keep changing while the sheet moves.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun b(bottomSheet: View) {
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
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                h0()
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

    /**
     * Stops counting in the same way as bottomSheetCallback.
     */
    override fun I() {
        // Stop a running counter
        counterHandler?.let {
            if (it.incrementing || it.decrementing) {
                it.incrementing = false
                it.decrementing = false
            }
        }
        e0 = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.scrollContainer.post(h0_2(this, 7))

        binding.includedBinding.contCollectPayment.showView()
        binding.includedBinding.totalLabel.setText("Total")
        // The first total is computed from the stored spot quantity before the counter exists.
        updateTotal()

        binding.secondText.setText(breakdownEntity.getHeaderTitle())
        binding.thirdText.setText("Miqdaar")

        // Confirm button
        binding.includedBinding.confirmContainer.confirmButton.setText("CONFIRM QUANTITY")

        binding.includedBinding.confirmContainer.confirmButton.setOnClickListener(
            ShipperClickHandler(this, 1)
        )

        // Load image with rounded corners and placeholder drawables
        val thumbnailView = binding.thirdImage
        val imageUrl = breakdownEntity.getImageUrl()
        val imageLoader = Coil.imageLoader(thumbnailView.context)
        val requestBuilder = ImageRequest.Builder(thumbnailView.context)
        requestBuilder.c = imageUrl
        requestBuilder.target(thumbnailView)
        requestBuilder.e(g5.a_2(10.0f, 10.0f, 10.0f, 10.0f))
        requestBuilder.b(R.drawable.product_placeholder)
        requestBuilder.H = R.drawable.product_placeholder
        requestBuilder.I = null
        requestBuilder.c(R.drawable.product_placeholder)
        requestBuilder.L = Scale.FIT
        imageLoader.enqueue(requestBuilder.build())
        // Hold handler to stop counting when the sheet is closed
        counterHandler =
            ContinuousCounter(ContinuousCounter.Builder(0).apply {
                this.incrementalView = binding.secondImage
                this.decrementalView = binding.firstImage
                this.minRange = 0L
                this.maxRange = breakdownEntity.getLoadedReturnBalance()
                this.startNumber = breakdownEntity.getSpotQuantityValue()
                this.isCycle = false
                this.counterDelay = 200
                this.counterStep = 1L
                this.listener = this@QuantityBottomSheet
                this.context = this@QuantityBottomSheet.o()
            })
        // enable by default
        binding.secondImage.isEnabled = true
        binding.firstImage.isEnabled = true
        binding.infoLayout.alpha = 1f
    }

    // Listener
    override fun onIncrement(value: Long) {
        // Set spot quantity
        breakdownEntity.setSpotQuantity(value.toInt())
        binding.firstText.text = value.toString()
        updateTotal()
    }

    override fun onDecrement(value: Long) {
        breakdownEntity.setSpotQuantity(value.toInt())
        binding.firstText.text = value.toString()
        updateTotal()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the same theme as getTheme. The show listener expands the sheet and registers
     * bottomSheetCallback.
     */
    override fun k0(): Dialog {
        val dialog = BottomSheetDialog(a0(), R.style.BottomSheetDialogTheme)
        val sheetShowListener = QuantitySheetShowListener(this)
        dialog.setOnShowListener(sheetShowListener)
        return dialog
    }

    /**
     * Example: 3 units at a unit price of 12.5 give 37.5, which is passed on as its string form.
     */
    fun updateTotal() {
        val total = breakdownEntity.getSpotQuantityValue() *
                breakdownEntity.getUnitPriceValue()
        binding.includedBinding.amountText.text = q0_2.J(this@QuantityBottomSheet.a0(), total.toString())
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
