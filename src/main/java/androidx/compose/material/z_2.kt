package androidx.compose.material

import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import network.ApiResult
import org.json.JSONObject
import retrofit2.Response

/**
 * The app's helpers under this short name.
 */
object z_2 {
    /**
     * Wraps a response; an unsuccessful one carries the "errors" and "errorCode" of its JSON error
     * body, which is read (and so consumed) here.
     */
    @JvmStatic
    fun <T> U(response: Response<T>): ApiResult<T> {
        if (response.isSuccessful) return ApiResult(response, null, null)
        val error = try {
            JSONObject(response.errorBody()?.string() ?: "")
        } catch (e: Exception) {
            null
        }
        return ApiResult(
            response,
            if (error != null && error.has("errors")) error.getString("errors") else null,
            if (error != null && error.has("errorCode")) error.getString("errorCode") else null
        )
    }

    /**
     * The cancellation reasons offered when none could be fetched: every named reason.
     */
    @JvmStatic
    fun s(): List<String> = CollectionCancellationReasons.entries
        .filter { it != CollectionCancellationReasons.EMPTY }
        .map { it.value }

    /**
     * The return reasons offered when none could be fetched.
     */
    @JvmStatic
    fun x(): List<String> = listOf(CollectionCancellationReasons.OTHER.value)

    /**
     * A visit, order, collection or pickup in one of these states takes no more work.
     */
    @JvmStatic
    fun C(status: TourVisitStatus?): Boolean =
        status == TourVisitStatus.COMPLETED || status == TourVisitStatus.CANCELLED || status == TourVisitStatus.NOT_ATTEMPTED

    /**
     * The visit status a server status text names; text that names none reads as NOT_STARTED.
     */
    @JvmStatic
    fun W(status: String?): TourVisitStatus =
        TourVisitStatus.entries.firstOrNull { it.name == status } ?: TourVisitStatus.NOT_STARTED

    /**
     * [value] rounded half up to [decimals] places (a unit-of-measure conversion's precision).
     */
    @JvmStatic
    fun q(value: Double, decimals: Int): Double =
        java.math.BigDecimal(value).setScale(decimals, java.math.RoundingMode.HALF_UP).toDouble()

    /**
     * The decimal places that show a step of [step] units: 0 for whole steps, else enough places
     * to reach its first significant digit (1/12 of a unit gives 2).
     */
    @JvmStatic
    fun r(step: Double): Int =
        if (step >= 1.0 || step <= 0.0 || step.isNaN()) 0 else kotlin.math.ceil(-kotlin.math.log10(step)).toInt()
}
