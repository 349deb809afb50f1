package ui.click

import android.view.View
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * A reason row's click: hands the row's item and position to the adapter's callback, if one is set.
 */
class ReturnClickListener(
    private val callback: ((ViewType, Int) -> Unit?)?,
    private val data: ViewType,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        callback?.invoke(data, position)
    }
}
