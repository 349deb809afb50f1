/*
 * Implements several small callbacks on one object whose behaviour is chosen by kind: a registrar
 * lookup, an apply mapping and a boolean-triggered e. When z is true and both checks pass, the
 * default branch of e collects stored report files, sorts them, caps them at 1000 and hands them
 * to z6.f_2.f under the name error_reports.
 */
package androidx.camera.camera2.internal

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import com.facebook.internal.FeatureManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.util.ArrayList
import org.json.JSONArray

class ToggleHandler(val kind: Int) : l.a_2<Any?, Any?>, FeatureManager.a_2, TextInputLayout.f_2, nb.e,
    oc.f_2<Any?, Any?> {

    /**
     * Ignores kind and returns the registrar's components as they are.
     */
    override fun a(registrar: ComponentRegistrar) = registrar.components

    override fun apply(obj: Any?): Any? {
        // Any kind other than 0 and 1 reads column 0 of the cursor's current row without moving
        // it, so the caller must have positioned the cursor on a row.
        return when (kind) {
            // True if any element equals true; an empty list gives false.
            0 -> (obj as List<*>).contains(true)
            1 -> (obj as y2.e).y()
            else -> (obj as Cursor).let { p: Cursor ->
                p.getLong(0)
            }
        }
    }

    override fun e(z: Boolean) {
        when (kind) {
            2 -> {
                com.facebook.c_2.a
            }
            3 -> {
                if (z) {
                    if (!c7.a_2.b(s6.a_2::class.java)) {
                        try {
                            val context = com.facebook.c_2.a()
                            s6.a_2.c = r6.a_2(context)
                            // Every path through this lookup ends in an error that is reported below.
                            val failure: Throwable = try {
                                w8.a_2.I()
                                throw NullPointerException()
                            } catch (e: Exception) {
                                e
                            } catch (e: NoClassDefFoundError) {
                                e
                            } catch (e: NoSuchMethodError) {
                                e
                            }
                            val reason = failure.toString()
                            Log.w(s6.a_2.b, "Failed to get CustomAudienceManager: $failure")
                            val logger = s6.a_2.c
                            val bundle = Bundle()
                            bundle.putString("gps_pa_failed_reason", reason)
                            logger.a("gps_pa_failed", bundle)
                        } catch (e: Throwable) {
                            c7.a_2.a(s6.a_2::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (z && com.facebook.j_2.c() && !com.facebook.internal.e.t()) {

                    val reportDir = z6.f_2.b()
                    val reports: Array<File> =
                        if (reportDir == null) emptyArray() else reportDir.listFiles(d7.b())

                    val validReports = ArrayList<d7.a_2>()
                    for (file in reports) {
                        val report: d7.a_2 = d7.a_2(file)
                        // Reports missing b or c are dropped before sorting.
                        if (report.b != null && report.c != null) validReports.add(report)
                    }
                    // Sorting comes before the cap, so the comparator decides which reports are
                    // kept when there are more than 1000.
                    kotlin.collections.r_2.m0(validReports, androidx.compose.ui.text.android.i_2(1))
                    val reports_to_send: JSONArray = JSONArray()
                    var i = 0
                    // For example, 1500 valid files send only the first 1000 after sorting, while
                    // all 1500 in validReports are still passed to z6.a_2.
                    while (i < validReports.size && i < 1000) {
                        reports_to_send.put(validReports[i])
                        i++
                    }
                    z6.f_2.f(
                        "error_reports",
                        reports_to_send,
                        z6.a_2(validReports, 1)
                    )
                }
            }
        }
    }
}
