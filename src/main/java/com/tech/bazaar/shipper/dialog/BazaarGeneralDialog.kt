/*
 * Shows a reusable confirm-style dialog whose title, message, image, buttons and colors come from
 * a parcelable Builder that newInstance puts in the fragment arguments. Click callbacks do not go
 * into the arguments: newInstance stores them in the companion, and each new instance copies them
 * into its own fields while it is constructed. onCreateView reads the Builder back, onStart sizes
 * the window, and onViewCreated applies the Builder to the views and wires each button to run its
 * callback and then dismiss.
 */
package com.tech.bazaar.shipper.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import callback.Callback
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import app.databinding2.AlertDialogBinding
import kotlinx.parcelize.Parcelize

class BazaarGeneralDialog : DialogFragment() {
    private lateinit var binding: AlertDialogBinding
    private var genericData: Builder? = null
    private val positiveCallback: Callback<Unit>? = positiveAction
    private val negativeCallback: Callback<Unit>? = negativeAction

    companion object Launcher {
        /**
         * Held in the companion, so one pair is shared by every instance; each newInstance call
         * replaces both, and each dialog keeps the pair that was set when it was created.
         */
        var positiveAction: Callback<Unit>? = null
        var negativeAction: Callback<Unit>? = null

        fun newInstance(
            genericData: Builder,
            positiveAction: Callback<Unit>? = null,
            negativeAction: Callback<Unit>? = null
        ): BazaarGeneralDialog {
            // Both slots are written before the constructor call below because the instance fields
            // copy them during construction; leaving out the negative action sets that slot to
            // null, clearing any earlier one.
            this.negativeAction = negativeAction
            this.positiveAction = positiveAction

            val bundle = Bundle()
            bundle.putParcelable(ARG_GENERIC_DATA, genericData)
            val bazaarGeneralDialog = BazaarGeneralDialog()
            bazaarGeneralDialog.arguments = bundle
            return bazaarGeneralDialog
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a null parent and without attaching, so the window size comes from
        // setLayout in onStart.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.layout_bazaar_dialog,
            null,
            false
        )

        // genericData is set here, before onViewCreated reads it; if the arguments or the Builder
        // are missing, it stays null and onViewCreated skips all content setup.
        arguments?.let {
            it.getParcelable<Builder>(ARG_GENERIC_DATA)?.let { genericData = it }
        }

        return binding.root
    }


    override fun onStart() {
        super.onStart()

        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val dialog: Dialog? = dialog
        // The width is the display width minus 60 pixels, so 1080 gives 1020; the height wraps the
        // content.
        dialog?.window?.setLayout(width - 60, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bazaar_dialog_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no Builder the dialog stays cancelable; with a Builder it uses the Builder's flag,
        // which defaults to false.
        this.setCancelable(genericData?.isCancelable != false)

        genericData?.also { data ->
            hideView(binding.imageIcon)

            binding.titleText.text = data.title

            binding.messageText.text = data.message

            // The negative button stays visible only when its text is non-null and non-empty; null
            // and "" both hide it.
            data.negativeButtonText?.let {
                if (it.isNotEmpty())
                    binding.dialogBtnNegative.text = it
                else
                    hideView(binding.dialogBtnNegative)
            } ?: hideView(binding.dialogBtnNegative)

            // The positive button is never hidden here; null text just leaves it blank.
            binding.positiveButton.text = data.positiveButtonText

            data.buttonDrawablePositive?.also {
                binding.positiveButton.setBackgroundResource(it)
            }

            data.buttonDrawableNegative?.also {
                binding.dialogBtnNegative.setBackgroundResource(it)
            }

            data.buttonTextColorNegative?.also {
                binding.dialogBtnNegative.setTextColor(it)
            }

            data.buttonTextColorPositive?.also {
                binding.positiveButton.setTextColor(it)
            }

            // The icon was hidden at the top of this block and is shown again only when an image
            // resource is given.
            data.imageSrc?.also {
                showView(binding.imageIcon)
                binding.imageIcon.setImageResource(it)
            }
        }


        // Each button runs its callback first and then dismisses; with a null callback it only
        // dismisses.
        binding.dialogBtnNegative.setOnClickListener {
            negativeCallback?.invoke()
            dialog?.dismiss()
        }

        binding.positiveButton.setOnClickListener {
            positiveCallback?.invoke()
            dialog?.dismiss()
        }
    }

    /**
     * Every field has a default, so callers set only what they need inside apply.
     */
    @Parcelize
    data class Builder(
        var title: String? = null,
        var message: String? = null,
        var negativeButtonText: String? = null,
        var positiveButtonText: String? = null,
        var buttonDrawablePositive: Int? = null,
        var buttonDrawableNegative: Int? = null,
        var buttonTextColorPositive: Int? = null,
        var buttonTextColorNegative: Int? = null,
        var isCancelable: Boolean = false,
        var imageSrc: Int? = null
    ) : Parcelable
}

private const val ARG_GENERIC_DATA = "arg_generic_data"
