/*
 * A closed set of rider actions. Singleton objects carry no data, while the two data classes carry
 * a warehouse id or a metric window.
 */
package app.rider.actions

import com.tech.bazaar.shipper.rider.model.MetricWindow

sealed class RiderAction {
    object Start : RiderAction()
    object Retry : RiderAction()
    object Refresh : RiderAction()
    data class MarkRiderAttendance(val warehouseId: String): RiderAction()
    object Dismiss : RiderAction()
    object Logout : RiderAction()
    data class FetchRiderMetrics(val window: MetricWindow) : RiderAction()
}
