package androidx.camera.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tech.bazaar.shipper.order_item.view.sheet.QuantityBottomSheet
import java.util.concurrent.ExecutorService

/**
 * Dispatches on kind. target is cast to the type each branch expects. Kinds 2 to 6 ran library
 * internals (the Facebook SDK's view indexer, Firebase Performance's start trace, a Firestore
 * migration and two unnamed ones) whose classes no served library offers; they are left out.
 */
class h0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            // Queued tasks still run, but new submissions are rejected.
            0 -> {
                (target as ExecutorService).shutdown()
            }

            1 -> {
                val focusedView = target as View
                (focusedView.context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(focusedView, 0)
            }

            else -> {
                val sheet = target as QuantityBottomSheet
                // Scrolls the sheet to its bottom.
                sheet.binding.itemsDetailsContainer.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
