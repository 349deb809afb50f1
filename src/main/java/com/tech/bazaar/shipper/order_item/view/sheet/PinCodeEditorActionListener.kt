/*
 * Runs the same PIN check as actionId 0 of MultiActionClickListener, but from the keyboard's Done
 * action instead of a click. The error label is hidden or shown from the result of verifyPinCode.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import app.databinding2.ApprovalFormBindingBase

class PinCodeEditorActionListener(
    private val binding: ApprovalFormBindingBase,
    private val sheet: PinCodeVerificationBottomSheet
) : android.widget.TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: android.widget.TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // With an empty field nothing is verified and the label stays as it was.
            if (!binding.codeInput.text.isNullOrEmpty()) {
                val isValidPin = sheet.verifyPinCode()
                // Show error for invalid PIN
                val errorView = binding.validationErrorText
                if (isValidPin) {
                    errorView.hideView()
                } else {
                    errorView.showView()
                }
            }

        }
        // Returning true for every action, not only Done, marks each editor action as handled, so
        // the keyboard's default handling does not run.
        return true
    }
}
