/*
 * Routes a view click to a typed callback chosen by the case number, casting the untyped listener
 * and data to the signature that case expects. Case 0 covers order-store rows, case 1 collections
 * and case 2 orders. Any other number is treated as a tour visit.
 */
package ui.click

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.plan_tour.model.OrderNumberAndStoreNamesVHModel
import com.tech.bazaar.shipper.tour_collection.model.CollectionVHModel
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder

class ModelClickListener(
    val listener: Function<*>?,
    val data: Any?,
    val position: Int,
    val case: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Data of the wrong type for its case throws ClassCastException when the click happens,
        // not when the listener is built.
        when (case) {
            0 -> {
                val itemListener = listener as ((OrderNumberAndStoreNamesVHModel, Int) -> Unit)?
                val item = data as OrderNumberAndStoreNamesVHModel
                itemListener?.invoke(item, position)
            }
            1 -> {
                val itemListener = listener as ((View, CollectionVHModel, Int) -> Unit)?
                val item = data as CollectionVHModel
                itemListener?.invoke(v, item, position)
            }
            2 -> {
                val itemListener = listener as ((View, OrderVHModel, Int) -> Unit)?
                val item = data as OrderVHModel?
                itemListener?.invoke(v, item!!, position)
            }
            else -> {
                val itemListener = listener as ((TourVisitHolder, Int) -> Unit)?
                val item = data as TourVisitHolder?
                itemListener?.invoke(item!!, position)
            }
        }
    }
}
