/*
 * Defines the closed set of rider screen states: idle, plus loading, success and failure states
 * for weekly metrics, monthly metrics, payroll, attendance and live metrics, and a success state
 * for video walkthroughs. Success states carry the fetched model, while loading and failure states
 * are data-free singletons, so a `when` over this sealed class can be exhaustive.
 */
package rider.state

import com.tech.bazaar.shipper.rider.model.LiveRiderMetrics
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto

sealed class RiderState {
    object Idle: RiderState()

    /*-----------GET WEEKLY RIDER
    METRICS-----------------------------------------*/
    object WeeklyRiderMetricFetchLoading : RiderState()

    object WeeklyRiderMetricFetchFailure : RiderState()

    /**
     * This failure state names no weekly or monthly period, unlike its neighbours.
     */
    object RiderMetricFetchFailure : RiderState()

    /**
     * The metrics payload is nullable, so a success can arrive without data and consumers must
     * handle null.
     */
    data class WeeklyRiderMetricFetchSuccess(val riderMetrics: RiderMetricsDto?) : RiderState()
    /*-----------GET MONTHLY RIDER
    METRICS-----------------------------------------*/

    object MonthlyRiderMetricFetchLoading : RiderState()

    object MonthlyRiderMetricFetchFailure : RiderState()

    data class MonthlyRiderMetricFetchSuccess(val riderMetrics: RiderMetricsDto?) : RiderState()
    /*-----------GET PAYROLL FOR RIDER
    -----------------------------------------*/
    object GetRiderPayrollLoading : RiderState()

    data class GetRiderPayrollSuccess(val payrollLegderEntity: PayrollResponseModel) : RiderState()

    object GetRiderPayrollFailure : RiderState()

    /*-----------GET ATTENDANCE FOR RIDER
        -----------------------------------------*/
    object GetAttendanceLoading : RiderState()

    data class GetAttendanceSuccess(val riderAttendanceResponseModel: RiderAttendanceResponseModel) :
        RiderState()

    object GetAttendanceFailure : RiderState()

    object LiveRiderMetricsLoading : RiderState()

    data class LiveRiderMetricsSuccess(val liveRiderMetrics: LiveRiderMetrics) : RiderState()

    object LiveRiderMetricsFailure : RiderState()

    /**
     * Walkthroughs have only a success state; each entry is a pair of strings.
     */
    data class FetchVideoWalkthroughSuccess(val videoWalkthroughList: List<Pair<String, String>>) :
        RiderState()
}
