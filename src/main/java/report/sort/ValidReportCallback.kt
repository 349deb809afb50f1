package report.sort

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import instrument.InstrumentReports
import org.json.JSONException

/**
 * Handles the response to sending [reports]. When the response has no error and
 * reports success, each report is passed on by its [InstrumentData.a] value.
 *
 * @property reports A list of [com.facebook.internal.instrument.InstrumentData] reports.
 *
 */
class ValidReportCallback(
    val reports: List<InstrumentData>
) : GraphRequest.Callback {


    override fun onCompleted(response: GraphResponse) {
        val reportsCache = reports
        // If d has no boolean success key, getBoolean throws JSONException, which is swallowed, so
        // no report is passed on.
        try {
            // Reports are passed on only when c is null and d reports success true; a null d
            // counts as failure.
            if (response.c == null) {
                val result = response.d?.getBoolean("success") ?: false
                if (result) {
                    reportsCache.forEach { report ->
                        InstrumentReports.onReportSent(report.a)
                    }
                }

            }
        } catch (e: JSONException) {
        }
    }
}
