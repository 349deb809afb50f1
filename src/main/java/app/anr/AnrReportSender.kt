/*
 * Loads report files from InstrumentReports.getReportDir() through ReportFileFilter and wraps each
 * in InstrumentData. It keeps those whose b() is true, sorts them with AnrReportComparator and
 * sends at most five under "anr_reports". Nothing is sent when Utility.isDataProcessingRestricted
 * is set.
 */
package app.anr

import app.crashshield.CrashShield
import app.instrument.InstrumentReports
import app.instrument.ReportFileFilter
import app.session.cache.ReportsSentCallback

import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import org.json.JSONArray

object AnrReportSender {
    private val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        if (CrashShield.isCrashing(AnrReportSender::class.java)) {
            return
        }
        try {
            if (Utility.isDataProcessingRestricted) {
                return
            }
            // A missing directory or a failed listing becomes an empty array, so sendReports is
            // still called, with an empty JSONArray.
            val settingsFiles = InstrumentReports.getReportDir()
                ?.listFiles(ReportFileFilter())
                ?: arrayOf()
            val reports = ArrayList<InstrumentData>(settingsFiles.size)
            for (file in settingsFiles) {
                reports.add(InstrumentData(file))
            }
            val validReports = ArrayList<InstrumentData>()
            for (report in reports) {
                if (report.b()) {
                    validReports.add(report)
                }
            }
            validReports.sortWith(AnrReportComparator())
            val reportsArray = JSONArray()
            // The list is capped at five: with 8 valid reports, indices 0 to 4 are sent.
            for (i in 0 until min(validReports.size, 5)) {
                reportsArray.put(validReports[i])
            }
            // The callback receives every valid report, not only the ones put in reportsArray.
            InstrumentReports.sendReports("anr_reports", reportsArray, ReportsSentCallback(validReports, 1))
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrReportSender::class.java, e)
        }
    }
}
