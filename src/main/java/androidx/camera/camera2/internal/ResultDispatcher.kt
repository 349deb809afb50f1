/*
 * Serves several callback interfaces from one object with no target, its behaviour picked by kind:
 * apply maps an input, and e reacts to a boolean. In e, branches 2 and 3 guard their work with
 * c7.a_2.b on a class and pass any Throwable to c7.a_2.a for that class. Any other kind runs the
 * default branch, which installs a default uncaught exception handler and, depending on feature
 * flags, uploads stored report files as one batch.
 */
package androidx.camera.camera2.internal

import android.database.Cursor
import android.hardware.camera2.TotalCaptureResult
import android.util.JsonReader
import android.util.Log
import com.facebook.GraphRequest
import com.facebook.appevents.gps.ara.GpsAraTriggersManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.InstrumentData
import java.io.File
import java.io.IOException
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

class ResultDispatcher(val kind: Int) : k0_2.e.a_2, l.a_2<Any?, Any?>, FeatureManager.a_2,
    g8.p_2.a_2<Any?, Any?>, ub.a_2.a_3<Any?> {

    /**
     * Ignores kind and forwards the result together with false to k0_2.a.
     */
    override fun a(result: TotalCaptureResult): Boolean = k0_2.a(result, false)

    override fun apply(obj: Any?): Any? {
        // kind 1 reads path; any other kind reads column 0 of the next cursor row as a long, or 0L
        // when no row is left, and the cursor is neither rewound nor closed.
        return when (kind){
            1 -> (obj as y2.a_2).path
            else -> (obj as Cursor).let { p: Cursor ->
                if (p.moveToNext()) p.getLong(0) else 0L
            }
        }
    }

    @Throws(IOException::class)
    override fun d(reader: JsonReader): Any? = ub.a_2.a(reader)

    /**
     * Does nothing for any kind when z is false.
     */
    override fun e(z: Boolean) {
        when (kind){
            2 -> {
                if (z) {
                    if (!c7.a_2.b(m6.j_2::class.java)) {
                        try {
                            val callback = m6.i_2()
                            // The callback joins the shared list before d() runs.
                            FetchedAppSettingsManager.f.add(callback)
                            FetchedAppSettingsManager.d()
                        } catch (e: Throwable) {
                            c7.a_2.a(m6.j_2::class.java, e)
                        }
                    }
                }
            }
            3 -> {
                if (z) {
                    if (!c7.a_2.b(GpsAraTriggersManager::class.java)) {
                        try {
                            // The flag and both fields are set in one try block, and the endpoint
                            // string is assembled around com.facebook.c_2.o.
                            GpsAraTriggersManager.c_5 = true
                            GpsAraTriggersManager.d = r6.a_2(com.facebook.c_2.a())
                            GpsAraTriggersManager.e = "https://www." + com.facebook.c_2.o +
                                    "/privacy_sandbox/mobile/register/trigger"
                        } catch (e: Throwable) {
                            c7.a_2.a(GpsAraTriggersManager::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (z) {
                    // Holding b7.c_2.b_3 makes the check and the install one step, so a repeated
                    // call logs Already enabled! and keeps the first handler.
                    synchronized(b7.c_2.b_3) {
                        if (com.facebook.j_2.c()) b7.c_2.a_2.a()
                        if (b7.c_2.c != null) Log.w("b7.c", "Already enabled!")
                        else {
                            // The new handler is built from the previous default and then replaces
                            // it for every thread.
                            val handler = b7.c_2(Thread.getDefaultUncaughtExceptionHandler())
                            b7.c_2.c = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        z6.b.a = true
                        if (com.facebook.j_2.c() && !com.facebook.internal.e.t()) {
                            // A null directory or a null listFiles result gives an empty array, so
                            // no request is built.
                            val reports: Array<File> = z6.f_2.b()?.listFiles(z6.d_2())
                                ?: emptyArray()

                            val validReports = ArrayList<GraphRequest>()
                            for (file in reports) {
                                val report = InstrumentData(file)
                                if (report.b()) {
                                    val postParameters = JSONObject()
                                    // A JSONException drops just that report, and the loop goes on
                                    // with the next file.
                                    try {
                                        postParameters.put("crash_shield", report.toString())
                                        val request = GraphRequest.c_2.h(
                                            null,
                                            String.format("%s/instruments", com.facebook.c_2.b()),
                                            postParameters,
                                            z6.a_2(report, 0)
                                        )
                                        validReports.add(request)
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // All requests go out as one batch, and only when at least one was
                            // built.
                            if (!validReports.isEmpty()) {
                                val batch = com.facebook.f_2(validReports)
                                x6.n_2.c(batch)
                                com.facebook.e(batch).executeOnExecutor(com.facebook.c_2.c())
                            }
                        }
                        // Set once the upload step has finished, whether or not any file was sent,
                        // and only when CrashShield is enabled.
                        c7.a_2.b_3 = true
                    }
                    if (FeatureManager.c(FeatureManager.Feature.ThreadCheck)) {
                        // Only touches the thread-check handler's class.
                        e7.a_2.a
                    }
                }
            }
        }
    }
}
