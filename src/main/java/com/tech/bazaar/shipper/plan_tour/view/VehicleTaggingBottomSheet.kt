/*
 * Bottom-sheet form used for two flows chosen by mode: entering a vehicle number, or confirming
 * attendance. Callers set mode, attendanceMarkValue and onConfirm before the view is created,
 * because onViewCreated reads them once to set the title, icon, input field and Confirm button.
 * Either flow reports through onConfirm and then dismisses. The dialog is expanded on show by
 * BottomSheetShowListener.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import app.databinding2.FormBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class VehicleTaggingBottomSheet : InjectableBottomSheetFragment() {

    /**
     * Assigned in onCreateView; every other method reads it afterwards.
     */
    lateinit var binding: FormBinding2
    var mode: String = "vehicle_tagging"
    var attendanceMarkValue: String? = null
    private val scope: CoroutineScope = MainScope()

    /**
     * Receives the entered text and a second string, which the shown code always passes as empty.
     */
    var onConfirm: ((String, String) -> Unit)? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBinding2.inflate(inflater)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the scroll until the scroll view has been laid out, so the form opens at
        // its bottom.
        binding.scrollView.post { scrollToBottom() }
        binding.toolbar.contCollectPayment.hideView()
        binding.toolbar.paymentButton.titleText.setBackgroundResource(R.drawable.black_round_corner)
        binding.toolbar.paymentButton.titleText.setText("Confirm")
        // A mode matching neither branch leaves the button without a click listener.
        if (mode == "vehicle_tagging") {
            binding.toolbar.paymentButton.titleText.setEnabled(true)
            binding.toolbar.paymentButton.titleText.setAlpha(1f)
            binding.titleText.setText("Gaari ka number daalein")
            binding.logoImage.setImageResource(R.drawable.ic_vehicle_number_recording)
            binding.inputLayout.showView()
            binding.toolbar.paymentButton.titleText.setOnClickListener({
                vehicleNumber()
            })
        } else if (mode == "attendance") {
            binding.titleText.setText("Attendance mark karein")
            // The button stays disabled and faded to 40% until attendanceMarkValue has text; it is
            // not re-checked after this point.
            if (attendanceMarkValue.isNullOrEmpty()) {
                binding.toolbar.paymentButton.titleText.setEnabled(false)
                binding.toolbar.paymentButton.titleText.setAlpha(.4f)
            } else {
                binding.toolbar.paymentButton.titleText.setEnabled(true)
                binding.toolbar.paymentButton.titleText.setAlpha(1f)
            }
            binding.logoImage.setImageResource(R.drawable.ic_attendance_place_holder)
            binding.inputLayout.hideView()
            binding.toolbar.paymentButton.titleText.setOnClickListener({
                val vonConfirm = onConfirm
                vonConfirm?.invoke("", "")
                dismiss()
            })
        }
    }

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(
            BottomSheetShowListener(this)
        )
        return dialog
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun vehicleNumber() {
        // Clearing first removes a stale message when the user retries.
        binding.inputLayout.error = null
        // Surrounding whitespace is dropped, so "  X1  " is passed on as "X1" and blank input
        // counts as empty.
        val vo = binding.inputLayout.editText?.text.toString().trim()
        if (vo.isEmpty()) {
            binding.inputLayout.error = "Please enter vehicle number"
            return
        }
        val vonConfirm = onConfirm
        vonConfirm?.invoke(vo, "")
        dismiss()
    }
}
