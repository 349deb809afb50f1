package androidx.camera.core

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.tech.bazaar.shipper.order_item.view.sheet.QuantityBottomSheet
import java.util.ArrayList
import java.util.concurrent.ExecutorService

/**
 * Dispatches on kind. target is cast to the type each branch expects.
 */
class h0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            // Queued tasks still run, but new submissions are rejected.
            0 -> {
                (target as ExecutorService).shutdown()
            }

            1 -> {
                val focusedView = target as View
                (focusedView.context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(focusedView, 0)
            }

            2 -> {
                val indexedView = target as w6.f_2

                // The branch is skipped when c7.a_2.b reports this class. Throwables that escape
                // go to c7.a_2.a.
                if (!c7.a_2.b(w6.f_2::class.java)) {
                    try {
                        // Exceptions are dropped here. Only other Throwables reach the outer
                        // handler.
                        try {
                            val activityReference = indexedView.c
                            val baseActivity = activityReference.get() as Activity?
                            val rootView = com.facebook.appevents.internal.f_2.b(baseActivity)
                            // The reference is read again and may now be null. Indexing needs both
                            // the root view and the activity.
                            val targetActivity = activityReference.get() as Activity?

                            if (rootView != null && targetActivity != null) {
                                for (view in w6.c_2.a(rootView) as ArrayList<View>) {
                                    // Views for which p6.b.b holds are never indexed.
                                    if (p6.b.b(view)) {
                                        continue
                                    }
                                    val text = w6.c_2.d(view)
                                    // Only views with a non-empty text of at most 300 characters are indexed.
                                    if (text.length in 1..300) {
                                        val activityName = targetActivity.localClassName
                                        w6.g_2.a_2.b(view, rootView, activityName)
                                    }
                                }
                            }
                        } catch (ignore: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        c7.a_2.a(w6.f_2::class.java, throwable)
                    }
                }
            }

            3 -> {
                val instance = target as na.g_2
                instance.t(true)
            }

            4 -> {
                val migration = target as com.google.firebase.firestore.local.n_2
                // Without IF NOT EXISTS, a second run fails on the existing table.
                migration.a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))")
            }

            5 -> {
                val tracer = target as AppStartTrace
                // The end timer is set at most once, so later runs change nothing.
                if (tracer.P == null) {
                    tracer.P = Timer()
                    val startMicros = tracer.b().c
                    val details = tracer.g
                    details.w(startMicros)
                    val start = tracer.b()
                    val end = tracer.P
                    // Duration is end minus start. For example, d values 1000 and 1250 record 250.
                    details.x(end.d - start.d)
                    tracer.e(details)
                }
            }

            6 -> {
                val backgroundCompletionOwner = target as he.e
                backgroundCompletionOwner.a.a()
            }

            else -> {
                val sheet = target as QuantityBottomSheet
                // Scrolls the sheet to its bottom.
                sheet.binding.itemsDetailsContainer.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
