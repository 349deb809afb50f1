/*
 * Bottom sheet in which the user types a collected payment amount. The view is inflated from
 * InputScrollBinding, and the input gets focus once attached. A PaymentAmountWatcher on the input
 * and a PaymentConfirmClickListener on the label each receive the binding and this fragment. The
 * dialog is built with the sheet theme and is expanded on show through BottomSheetExpander.
 * binding is assigned in onCreateView, which must run before onViewCreated and onDestroyView,
 * since both read it.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog

import app.databinding2.InputScrollBinding

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.DialogFactory
import com.tech.bazaar.shipper.extention.focusWhenAttached
import com.tech.bazaar.shipper.extention.hideKeyboard

class CollectPaymentSheetFragment : CollectPaymentBottomSheetBase() {
    private lateinit var binding: InputScrollBinding
    lateinit var bazaarGeneralDialogFactory: DialogFactory
    var collectedAmount: Double = 0.0
    /**
     * Defaults to an empty lambda, so invoking it before the host assigns a handler does nothing.
     */
    var onClick: (String) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InputScrollBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding still refers to the live input view.
        binding.inputText.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.inputText.apply {
            focusWhenAttached()
            addTextChangedListener(PaymentAmountWatcher(binding, this@CollectPaymentSheetFragment))
        }
        binding.labelText.setOnClickListener(PaymentConfirmClickListener(binding, this@CollectPaymentSheetFragment))
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setOnShowListener(BottomSheetExpander(this@CollectPaymentSheetFragment, 0))
        }
    }
}
