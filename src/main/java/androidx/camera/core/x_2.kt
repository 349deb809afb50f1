/*
 * Runnable that picks one action by kind: completing a future with null, canceling an image
 * capture request, a video capture call, a table migration, restarting a stream out of backoff,
 * showing the keyboard, or an ObjectBox reset. Any kind without its own branch, including 3 and 5,
 * reaches the ObjectBox branch.
 */
package androidx.camera.core

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.firestore.remote.`Stream$State`
import io.objectbox.BoxStore
import java.util.Collections

class x_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {

            0 -> {
                val trackerCompleter = target as CallbackToFutureAdapter.a_2<Any?>
                trackerCompleter.a(null)
            }

            1 -> {
                val watchDogRunnable = target as l0_2.l_2
                // The cancel error carries code 0 and a null cause.
                watchDogRunnable.b(ImageCaptureException(0, "Request is canceled", null))
            }

            2 -> {
                val videoCapture = target as VideoCapture
                videoCapture.A()
            }

            4 -> {
                val backfillIndexesTask = target as androidx.room.n_2
                Collections.emptyList<Any>()
                throw NullPointerException()
            }

            6 -> {
                val migration = target as com.google.firebase.firestore.local.n_2
                // CREATE TABLE fails if remote_documents already exists, so this must run once per
                // database.
                migration.a.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)")
            }

            7 -> {
                val stateCallBackImpl = target as com.google.firebase.firestore.remote.a_2
                val state = stateCallBackImpl.i
                // The Backoff check comes before the state is reset to Initial and f() is called;
                // the check on d() comes after.
                w0.c_2.j0(
                    state == `Stream$State`.Backoff,
                    "State should still be backoff but was %s",
                    state
                )
                stateCallBackImpl.i = `Stream$State`.Initial
                stateCallBackImpl.f()
                w0.c_2.j0(stateCallBackImpl.d(), "Stream should have started")
            }

            8 -> {
                val drawDebugInfo = target as View
                val systemService = drawDebugInfo.context.getSystemService("input_method")
                val inputMethodManager = systemService as InputMethodManager
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(drawDebugInfo, 1)
            }

            else -> {
                val convertPropertyReferenceToDelegate = target as String?
                BoxStore.W(convertPropertyReferenceToDelegate, true)
                // W runs with true before T is cleared, and a null name is passed on as it is.
                BoxStore.T = null
            }
        }
    }
}
