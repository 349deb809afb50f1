/*
 * Routes a click to the callback shape selected by the case number, casting the untyped listener
 * and the row model to match. Case 0 is for return-validation rows and case 1 for reasons. Any
 * other number is for orders, where the view is passed too.
 */
package ui.click

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel
import com.tech.bazaar.shipper.reasons.model.ReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType

class ReturnClickListener(
    val listener: Function<*>?,
    val data: ViewType,
    val position: Int,
    val case: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (case) {
            0 -> {
                val itemListener = listener as ((TourReturnValidationVHModel, Int) -> Unit)?
                val item = data as TourReturnValidationVHModel
                itemListener?.invoke(item, position)
            }
            1 -> {
                // The reasons callback takes a nullable position, yet it always receives the
                // stored one.
                val itemListener = listener as ((ReasonModel, Int?) -> Unit)?
                val item = data as ReasonModel
                itemListener?.invoke(item, position)
            }
            else -> {
                val itemListener = listener as ((View, OrderVHModel, Int) -> Unit)?
                val item = data as OrderVHModel
                itemListener?.invoke(v, item, position)
            }
        }
    }
}
