/*
 * Shows one drop-ship pickup task in a bottom sheet and lets the shipper type the quantity picked.
 * The caller must set dropshipPickupTaskEntity before the view is created, and binding is only
 * valid from onCreateView on. onViewCreated fills in the name, quantity and image and wires up the
 * input and the confirm button. onCreateDialog builds the dialog with getTheme's style and a
 * BottomSheetShowListener, which expands the sheet and installs bottomSheetCallback.
 */
package com.tech.bazaar.shipper.dropship.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.extention.addTextChangedListener
import app.databinding2.ProductQuantityBinding
import bazaar.tech.bazaarchat.sdk.message.view.activity.ViewActionClickListener
import coil.transform.RoundedCornersTransformation

class DropshipPickupQuantitySheetDialogFragment : DropShipBottomSheetFragment() {
    lateinit var binding: ProductQuantityBinding
    lateinit var dropshipPickupTaskEntity: DropshipPickupTaskEntity
    var onConfirm: ((DropshipPickupTaskEntity) -> Unit)? = null

    /**
     * BottomSheetShowListener installs this callback. When the sheet is dragged down to hidden, it
     * dismisses the fragment so the dialog does not stay open without a visible sheet.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(sheet: View, slideOffset: Float) = Unit
        override fun onStateChanged(sheet: View, state: Int) {
            when (state) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductQuantityBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let {
            // Posting delays the focus request until the scroll container's queued layout work has
            // run.
            it.scrollContainer.post {
                it.inputField.requestFocus()
            }

            // Warn while the picked quantity is below the task quantity
            with(it.inputField) {
                // Empty or non-numeric text counts as 0. With a task quantity of 5, typing 3 shows
                // the warning with 2, while typing 7 or clearing the field hides it.
                addTextChangedListener { s, _ ->
                        val num = try {
                            s.toIntOrNull()
                        } catch (e: NumberFormatException) {
                            null
                        } ?: 0

                        it.footerText.text = getString(
                            R.string.pickup_warning_message,
                            "${dropshipPickupTaskEntity.quantity - num}",
                        )
                        ViewUtils.setViewVisible(
                            it.footerText,
                            s.isNotEmpty() && num < dropshipPickupTaskEntity.quantity,
                        )
                    }

            }

            // The confirm button checks the typed quantity against the task's, records it as the
            // picked quantity and closes the sheet (ViewActionClickListener's drop-ship case).
            it.hint.setOnClickListener(ViewActionClickListener(this, 3))
        }

        binding.helperText.text = dropshipPickupTaskEntity.productName
        binding.label.text = getString(R.string.quantity, dropshipPickupTaskEntity.quantity.toString())

        // The placeholder shows while loading, the error image on failure, and the fallback image
        // when the URL is null.
        binding.icon.load(dropshipPickupTaskEntity.imageUrl) {
            transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            placeholder(R.drawable.product_placeholder)
            error(R.drawable.product_placeholder)
            fallback(R.drawable.product_placeholder)
            scale(Scale.FIT)
        }
    }

    /**
     * onCreateDialog reads this back through theme when it builds the dialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener(BottomSheetShowListener(this@DropshipPickupQuantitySheetDialogFragment))
    }

}
