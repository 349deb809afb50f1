package com.tech.bazaar.shipper.order_item.view.sheet

import androidx.compose.animation.core.q0_2
import androidx.compose.ui.graphics.y_2
import app.databinding2.FormScrollBinding

class PaymentConfirmClickListener(
    private val binding: FormScrollBinding,
    private val fragment: CollectPaymentSheetFragment
) : android.view.View.OnClickListener {
    /**
     * Reads the amount when the button is clicked, so the dialog text and the confirm callback
     * both get the same value as typed at that moment.
     */
    override fun onClick(v: android.view.View?) {
        val amountStr = binding.inputField.text.toString()
        val paymentConfirmDialog = fragment.bazaarGeneralDialogFactory.paymentConfirmationDialog(
            q0_2.J(fragment.a0(), amountStr),
            fragment.iniUiPaymentDismiss,
            fragment.iniUiPaymentConfirm(fragment, amountStr)
        )
        y_2.E(paymentConfirmDialog, fragment.childFragmentManager, "PaymentConfirmationDialog")
    }
}
