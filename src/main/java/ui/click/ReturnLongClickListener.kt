/*
 * Passes a long click to the listener with the row's model and position. It first checks that the
 * model is a return-validation row for case 0, or a reason for any other case.
 */
package ui.click

import android.view.View
import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel
import com.tech.bazaar.shipper.reasons.model.ReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType

class ReturnLongClickListener(
    val listener: ((ViewType, Int) -> Unit)?,
    val data: ViewType,
    val position: Int,
    val case: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (case) {
            0 -> {
                val item = data as TourReturnValidationVHModel
                listener?.invoke(item, position)
            }
            else -> {
                val item = data as ReasonModel
                listener?.invoke(item, position)
            }
        }
        // True marks the long click as consumed.
        return true
    }
}
