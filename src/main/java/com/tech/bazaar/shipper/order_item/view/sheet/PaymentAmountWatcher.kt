/*
 * Enables or disables the payment button (labelText) and changes its tint as the amount text
 * changes. Empty text greys the button out. A parsed amount of zero or less is rejected, and the
 * text cleared, only when the fragment's collectedAmount is above zero.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import androidx.compose.animation.core.q0_2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.setBackgroundTint
import app.databinding2.InputScrollBinding

class PaymentAmountWatcher(
    private val binding: InputScrollBinding,
    private val fragment: CollectPaymentSheetFragment
) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not in use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // not in use
    }

    override fun afterTextChanged(s: android.text.Editable?) {
        val isNotValidInput = s.isNullOrEmpty()
        if (isNotValidInput) {
            binding.labelText.setEnabled(false)
            binding.labelText.setBackgroundTint(R.color.button_gray)
        } else {
            val inputAmount = q0_2.a0(s.toString())
            // Despite its name, true here blocks the input. For example, "0" with collectedAmount
            // 150.0 is cleared and the button disabled, while "0" with collectedAmount 0.0 enables
            // the button.
            val allowZeroPayment = inputAmount <= 0.0 && fragment.collectedAmount > 0.0
            if (allowZeroPayment) {
                binding.labelText.setEnabled(false)
                binding.labelText.setBackgroundTint(R.color.button_gray)
                // Clearing the text fires afterTextChanged again with empty text, which takes the
                // empty branch and keeps the button disabled.
                s?.clear()
            } else {
                binding.labelText.setEnabled(true)
                binding.labelText.setBackgroundTint(R.color.black)
            }
        }
    }
}
