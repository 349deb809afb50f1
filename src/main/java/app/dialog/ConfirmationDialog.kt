package app.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertController
import androidx.appcompat.app.b

class ConfirmationDialog(
    val message: String,
) : DialogBase(),
    DialogInterface.OnClickListener {

    override fun createDialog(activity: Activity): b {
        val builder = b.a_2(activity)
        // Fill the builder's params directly: the dialog text, not cancelable, OK and Cancel both handled here.
        val params: AlertController.b = builder.a
        params.f = message
        params.k = false
        params.g = "OK"
        params.h = this
        params.i = "Cancel"
        params.j = this
        return builder.a()
    }

    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // Any other button value is ignored, and no callback runs when callbackRef or the object
        // it refers to is null.
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> callbackRef?.get()?.onCancel()
            DialogInterface.BUTTON_POSITIVE -> callbackRef?.get()?.onConfirm()
        }
    }
}
