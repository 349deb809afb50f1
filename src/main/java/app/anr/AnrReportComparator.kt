/*
 * Orders InstrumentData reports by delegating to a(). A null argument throws at !!, and that or
 * any other throwable goes to CrashShield, with 0 returned.
 */
package app.anr

import app.crashshield.CrashShield

import com.facebook.internal.instrument.InstrumentData

class AnrReportComparator : Comparator<InstrumentData?> {
    override fun compare(o1: InstrumentData?, o2: InstrumentData?): Int {
        if (CrashShield.isCrashing(AnrReportSender::class.java)) {
            return 0
        }
        try {
            return o1!!.a(o2!!)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrReportSender::class.java, e)
        }
        return 0
    }
}
