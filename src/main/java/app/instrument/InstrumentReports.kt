package app.instrument

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FileFilter
import org.json.JSONArray

/** facebook-core's InstrumentUtility under the names the ANR copies call. */
object InstrumentReports {
    fun getReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    fun isReportableThread(thread: Thread): Boolean = InstrumentUtility.isSDKRelatedThread(thread)

    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) =
        InstrumentUtility.sendReports(key, reports, callback)
}

/** The ANR report files (anr_log_<time>.json), as InstrumentUtility.listAnrReportFiles picks them. */
class ReportFileFilter : FileFilter {
    override fun accept(file: File): Boolean =
        file.name.matches(Regex("^${InstrumentUtility.ANR_REPORT_PREFIX}[0-9]+.json$"))
}
