package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/** The base ConfirmationDialog names: the dialog its subclass builds, and the callback its buttons answer. */
abstract class DialogBase : DialogFragment() {
    interface Callback {
        fun onConfirm()

        fun onCancel()
    }

    var callbackRef: WeakReference<Callback>? = null

    abstract fun createDialog(activity: Activity): AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog(requireActivity())
}
