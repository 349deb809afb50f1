/*
 * A long-click listener bound to one VisitTasksItemUiModel. Each long click passes that item to
 * the callback and returns true, marking the event as consumed.
 */
package app.tour.listener

import android.view.View
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel

class TourOrderLongClickListener(private val callback: (t : VisitTasksItemUiModel) -> Unit, private val data: VisitTasksItemUiModel) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        callback.invoke(data)
        return true
    }

}
