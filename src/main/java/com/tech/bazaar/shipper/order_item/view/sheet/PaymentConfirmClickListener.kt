/*
 * On click, opens a confirmation dialog that shows the entered amount formatted by q0_2.J. The
 * unformatted string goes to PaymentSubmitCallback, and NoOpCallback handles the other choice.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import androidx.compose.animation.core.q0_2
import app.databinding2.InputScrollBinding

class PaymentConfirmClickListener(
    private val binding: InputScrollBinding,
    private val fragment: CollectPaymentSheetFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // The text is read at click time and is not checked here, so whatever the field holds is
        // what gets confirmed.
        val amountStr = binding.inputText.text.toString()
        val paymentConfirmDialog = fragment.bazaarGeneralDialogFactory.paymentConfirmationDialog(
            q0_2.J(fragment.requireContext(), amountStr),
            PaymentSubmitCallback(fragment, amountStr),
            NoOpCallback
        )
        paymentConfirmDialog.show(fragment.childFragmentManager, "PaymentConfirmationDialog")
    }
}
