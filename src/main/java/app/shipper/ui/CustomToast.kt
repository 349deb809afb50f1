package app.shipper.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Wrapper class for custom toast
 *
 * @property [context] Context the toast is created with
 * @property [layout] Custom layout of the toast
 */
class CustomToast(
    val context: Context,
    layout: ConstraintLayout
) : Toast(context) {
    /**
     * Exposed as ViewGroup, though the constructor only accepts a ConstraintLayout.
     */
    val layout: ViewGroup = layout
}
