/*
 * Validates a return-price field after each edit and updates the dialog fragment's state. Empty
 * text is invalid, a value above builder.maxPriceLimit is replaced by that limit with an error
 * shown, and anything else is valid. Every branch then calls
 * ReasonsDialogFragment.updateReturnButton so the button follows isInputValid.
 */
package com.tech.bazaar.shipper.reasons.view

import android.text.Editable
import android.text.TextWatcher

import androidx.compose.animation.core.q0_2

import com.tech.bazaar.shipper.R

class PriceTextWatcher(
    val fragment: ReasonsDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int,
                               before: Int, count: Int) = Unit

    override fun afterTextChanged(editableText: Editable?) {
        when {
            // True for both a null and an empty Editable, so either one makes the input invalid.
            editableText?.isEmpty() != false -> {
                fragment.isInputValid = false
            }
            q0_2.a0(editableText.toString()) > fragment.builder.maxPriceLimit -> {
                // Cap the input at the allowed maximum and show why
                fragment.isInputValid = true
                editableText.clear()
                fragment.binding.edtReturn.append("${fragment.builder.maxPriceLimit}")
                fragment.binding.edtReturn.apply {
                    error = fragment.getString(R.string.return_price_reached_msg)
                }
            }
            else -> {

                // Only the exact text "0" clears the selected reason; "00" keeps it.
                if (editableText.toString() == "0") {
                    fragment.selectedReason = null
                }

                fragment.isInputValid = true
            }
        }
        // Runs after every branch, including the capped one, so the button always sees the latest
        // isInputValid.
        ReasonsDialogFragment.updateReturnButton(fragment)
    }
}
