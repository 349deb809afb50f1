/*
 * Builds preset BazaarGeneralDialog instances, each by filling a Builder inside apply and passing
 * it with the callbacks to newInstance. Most texts come from the string resources of the given
 * context. Every call overwrites both shared callback slots in the companion, and only instances
 * constructed afterwards pick up the new pair. Presets differ in texts, button styling, icon and
 * whether the dialog can be cancelled.
 */
package com.tech.bazaar.shipper.dialog

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.tech.bazaar.shipper.R
import callback.Callback

class DialogFactory(val context: Context, private val resources: Resources) {

    fun agentCallDialog(
        positiveAction: Callback<Unit>?,
        negativeAction: Callback<Unit>
    ): BazaarGeneralDialog {

        // agentCallDialog and callDialog differ only in the message resource; both are cancelable
        // and take their button texts from the haan and nahin strings.
        val genericData = BazaarGeneralDialog.Builder().apply {
            title = context.getString(R.string.call_dialog_title)

            message = context.getString(R.string.agent_call_dialog_msg)

            positiveButtonText = context.getString(R.string.haan)

            negativeButtonText = context.getString(R.string.nahin)

            isCancelable = true
        }

        return BazaarGeneralDialog.Launcher.newInstance(
            genericData,
            positiveAction,
            negativeAction
        )
    }

    fun callDialog(
        positiveAction: Callback<Unit>?,
        negativeAction: Callback<Unit>
    ): BazaarGeneralDialog {

        val genericData = BazaarGeneralDialog.Builder().apply {
            title = context.getString(R.string.call_dialog_title)

            message = context.getString(R.string.call_dialog_msg)

            positiveButtonText = context.getString(R.string.haan)

            negativeButtonText = context.getString(R.string.nahin)

            isCancelable = true
        }

        return BazaarGeneralDialog.Launcher.newInstance(
            genericData,
            positiveAction,
            negativeAction
        )
    }

    fun paymentConfirmationDialog(
        payingValue: String?,
        positiveAction: Callback<Unit>,
        negativeAction: Callback<Unit>?
    ): BazaarGeneralDialog {

        val genericData = BazaarGeneralDialog.Builder().apply {
            title = context.getString(R.string.payment_confirmation_dialog_title)

            // The paying value is passed as a format argument to the message resource.
            message =
                context.getString(R.string.payment_confirmation_dialog_msg, payingValue)

            positiveButtonText = context.getString(R.string.payment_confirmation_dialog_positive_button)

            negativeButtonText = context.getString(R.string.payment_confirmation_dialog_negative_button)

            // Only this preset overrides both button backgrounds and both text colors; getColor
            // turns the color resources into the int form that setTextColor expects.
            buttonDrawablePositive = R.drawable.black_round_corner

            buttonDrawableNegative = R.drawable.black_stroke_round_corner

            buttonTextColorPositive = ContextCompat.getColor(context, R.color.white)

            buttonTextColorNegative = ContextCompat.getColor(context, R.color.black)

            isCancelable = true
        }

        return BazaarGeneralDialog.Launcher.newInstance(
            genericData,
            positiveAction,
            negativeAction
        )
    }

    fun pickupDialog(
        positiveAction: Callback<Unit>?,
        negativeAction: Callback<Unit>?
    ): BazaarGeneralDialog {

        val dialogData = BazaarGeneralDialog.Builder().apply {
            // Reuses the payment confirmation title, but with the pickup message.
            title = context.getString(R.string.payment_confirmation_dialog_title)
            message =  context.getString(R.string.pickup_message)
            positiveButtonText = context.getString(R.string.haan)
            negativeButtonText = context.getString(R.string.nahin)
            isCancelable = true
        }

        return BazaarGeneralDialog.Launcher.newInstance(dialogData, positiveAction, negativeAction)
    }

    fun permissionDialog(
        title: String,
        message: String,
        positiveAction: Callback<Unit>?
    ): BazaarGeneralDialog {

        val dialogData = BazaarGeneralDialog.Builder().apply {
            this.title = title
            this.message = message
            // These button texts are literals rather than resources, and setting imageSrc makes
            // the dialog show its icon.
            positiveButtonText = "Permission Dein"
            negativeButtonText = "Back"
            imageSrc = R.drawable.ic_permission_asset
            buttonDrawablePositive = R.drawable.black_round_corner
            // Not cancelable, so only the two buttons close this dialog.
            isCancelable = false
        }

        // No negative action is passed, so newInstance sets that slot to null; the Back button
        // still shows and only dismisses.
        return BazaarGeneralDialog.Launcher.newInstance(
            dialogData,
            positiveAction
        )
    }

    /**
     * Same shape as callDialog, but with the map title and message.
     */
    fun openMapDialog(positiveAction: Callback<Unit>?, negativeAction: Callback<Unit>): BazaarGeneralDialog {
        val dialogData = BazaarGeneralDialog.Builder().apply {
            title = context.getString(R.string.open_map_title)
            message = context.getString(R.string.open_map_msg)
            positiveButtonText = context.getString(R.string.haan)
            negativeButtonText = context.getString(R.string.nahin)
            isCancelable = true
        }

        return BazaarGeneralDialog.Launcher.newInstance(
            dialogData,
            positiveAction,
            negativeAction
        )

    }
}
