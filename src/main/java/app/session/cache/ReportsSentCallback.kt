package app.session.cache

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

/** Clears the sent reports once the server took them (kind 1: the ANR reports). */
class ReportsSentCallback(val reports: List<InstrumentData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            reports.forEach { it.clear() }
        }
    }
}
