/*
 * One adapter implements several single-method callback interfaces at once, and its target and
 * kind decide what each call does. apply() is the only method that reads kind: kind 1 returns a
 * field of an image capture object, and every other kind groups cursor rows into a map. The
 * remaining methods ignore kind and cast target to the one type each needs. The caller must
 * therefore build the adapter with a target that matches the interface it will be used through.
 */
package androidx.camera.camera2.internal

import android.database.Cursor
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.FailureCallback
import callbacks.SuccessCallback
import capture.CaptureCompleteHolder
import functional.Mapper
import functions.OneArgFunction
import location.LocationUpdates
import markers.MarkerHost
import scheduling.UploadWorker
import storage.EventDatabase
import sync.LockGuard

class MultiCallbackAdapter(
    val target: Any?,
    val kind: Int
) : Mapper,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.h_2,
    FailureCallback,
    LockGuard.GuardedBlock,
    EventDatabase.QueryFunction,
    MarkerHost.MarkerDelegate,
    SuccessCallback {

    override fun apply(obj: Any?): Any? = when (kind) {
        1 -> {
            val imageCapture = target as androidx.camera.core.d1_2
            val surface = obj as Surface?
            imageCapture.p
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val listMap = target as MutableMap<Any?, Any?>
            val c = obj as Cursor
            val encoding = EventDatabase.encoding

            // Rows are grouped by the long in column 0, and a HashSet is created the first time an
            // id appears. Columns 1 and 2 become one Metadata entry. For example, rows (7,a,b) and
            // (7,c,d) give key 7 a set of two entries.
            while (c.moveToNext()) {
                val collectionId = c.getLong(0)
                @Suppress("UNCHECKED_CAST")
                var set = listMap[collectionId] as MutableSet<Any?>?
                if (set == null) {
                    set = HashSet()
                    listMap[collectionId] = set
                }
                set.add(EventDatabase.Metadata(c.getString(1), c.getString(2)))
            }
            // The results are written into the target map, so this path always returns null.
            null
        }
    }

    override fun onFailure(exception: Exception?) {
        val locationUpdates = target as LocationUpdates
        locationUpdates.listener.onComplete(exception)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val holder = target as CaptureCompleteHolder
        holder.completer = completer
        // The returned string only labels the future. The completer is stored on the holder so it
        // can be completed later.
        return "CaptureCompleteFuture"
    }

    override fun k(value: Double): Double {
        val function = target as androidx.compose.ui.graphics.colorspace.n_2
        val e = function.e
        val d = function.d
        // The calculation is piecewise. At or above e*d it subtracts f, raises the result to 1/a,
        // subtracts c and divides by b_3. Below e*d it subtracts g and divides by d. For example,
        // with g = 0, d = 2 and value 1 below the cut, the result is 0.5.
        return if (value >= e * d) {
            (Math.pow(value - function.f, 1.0 / function.a) - function.c) / function.b_3
        } else {
            (value - function.g) / d
        }
    }

    override fun execute(): Any? {
        val worker = target as UploadWorker
        worker.metricsStore.reset()
        return null
    }

    override fun onSuccess(obj: Any?) {
        val onSuccess = target as OneArgFunction
        onSuccess.invoke(obj)
    }
}
