/*
 * Shows a non-cancelable OK/Cancel dialog with the given message and passes the pressed button to
 * the callback reached through `callbackRef` from `DialogBase`.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class ConfirmationDialog(
    val message: String,
) : DialogBase(),
    DialogInterface.OnClickListener {

    override fun createDialog(activity: Activity): AlertDialog {
        // The dialog text, not cancelable, OK and Cancel both handled here.
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", this)
            .setNegativeButton("Cancel", this)
            .create()
    }

    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Other button values are ignored. If `callbackRef` is null or its `get()` returns null,
        // the press is dropped.
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> callbackRef?.get()?.onCancel()
            DialogInterface.BUTTON_POSITIVE -> callbackRef?.get()?.onConfirm()
        }
    }
}
