package ui.click

import android.view.View
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * A reason row's long press: hands the row's item and position to the adapter's callback and
 * consumes the press.
 */
class ReturnLongClickListener(
    private val callback: ((ViewType, Int) -> Unit?)?,
    private val data: ViewType,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        callback?.invoke(data, position)
        return true
    }
}
