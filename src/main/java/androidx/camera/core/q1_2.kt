/*
 * Runnable that chooses one action by kind: running work on a one-thread pool, removing through an
 * iterator, repeating index backfill and garbage collection, creating tables, opening a stream,
 * running a queued task, checking messaging auto-init, notifying player listeners, or focusing an
 * OTP field. Kinds 3 and 4 post a new q1_2 with the same target and kind, so each run schedules
 * the next.
 */
package androidx.camera.core

import android.content.Context
import android.view.View
import com.google.firebase.firestore.remote.`Stream$State`
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.messaging.FirebaseMessaging
import com.tech.bazaar.shipper.widget.OtpView
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class q1_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // There is no branch for 0, so kind 0 and any kind from 10 up fall to the OTP branch.
        when (kind) {
            1 -> {
                val context = target as Context
                // Core size 0 and maximum 1 with an unbounded queue give at most one thread; extra
                // tasks wait in the queue.
                ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>()
                ).execute(androidx.activity.k_2(context, 7))
            }

            2 -> {
                val iterator = target as com.google.firebase.firestore.r_2
                iterator.remove()
            }

            3 -> {
                val backgroundTask = target as lc.f_2.a_2
                val backfiller = backgroundTask.`this$0`
                val writeTask = androidx.compose.ui.graphics.colorspace.k_2(backfiller)
                // S0 runs writeTask under the label shown, and its result is cast to Int for the
                // log, so a non-Int result throws ClassCastException.
                Logger.a(
                    "IndexBackfiller",
                    "Documents written: %s",
                    (backfiller.b.S0("Backfill Indexes", writeTask) as Int).toInt()
                )
                // Schedules the next run of this task.
                backgroundTask.a.b(AsyncQueue.TimerId.INDEX_BACKFILL, lc.f_2.g, q1_2(backgroundTask, 3))
            }

            4 -> {
                val collectTask = target as com.google.firebase.firestore.local.b.a_2
                val documentQuery = collectTask.b_3
                val scheduler = documentQuery.a.S0(
                    "Collect garbage",
                    q_2(documentQuery, 2, collectTask.`this$0`)
                ) as com.google.firebase.firestore.local.b.c_2
                // c is set only after S0 returns, so an exception there leaves c unchanged and
                // skips rescheduling.
                collectTask.c = true

                collectTask.a.b(
                    AsyncQueue.TimerId.GARBAGE_COLLECTION,
                    com.google.firebase.firestore.local.b.d,
                    q1_2(collectTask, 4)
                )
            }

            5 -> {
                val sqlDatabase = target as com.google.firebase.firestore.local.n_2
                // Plain CREATE TABLE fails if the table already exists, so this step must run only
                // once per database.
                sqlDatabase.a.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)")
                sqlDatabase.a.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)")
            }

            6 -> {
                val watchStreamOwner = target as com.google.firebase.firestore.remote.a_2.c_2
                val stream = watchStreamOwner.`this$0`
                // %x prints the stream's identity hash in hex, which tells stream instances apart
                // in the log.
                Logger.a(stream.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(stream))
                stream.i = `Stream$State`.Open
                stream.m.a()
                // The idle task is scheduled only when a_5 is null, so repeated opens leave at
                // most one such task from this branch.
                if (stream.a_5 == null) {
                    val idleTask = a0.i_2(stream, 6)
                    stream.a_5 = stream.f.b(stream.h, com.google.firebase.firestore.remote.a_2.q, idleTask)
                }
            }

            7 -> {
                val task = target as AsyncQueue.a_2
                task.`this$0`.e()
                // e() on the outer object always runs; b() and a.run() follow only when b is
                // non-null.
                if (task.b != null) {
                    task.b()
                    task.a.run()
                }
            }

            8 -> {
                val manager = target as FirebaseMessaging
                val sharedPreferencesManager = manager.g
                val autoInitEnabled = synchronized(sharedPreferencesManager) {
                    sharedPreferencesManager.a()
                    val storedValue = sharedPreferencesManager.c

                    // A stored value wins; only when it is null does a.h() on the outer object
                    // decide.
                    storedValue ?: sharedPreferencesManager.`this$0`.a.h()
                }
                if (autoInitEnabled) {
                    manager.d()
                }
            }

            9 -> {
                val playerCallbacks = target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a_2
                // Listeners run in list order; changing b during the loop would throw
                // ConcurrentModificationException.
                for (i in playerCallbacks.b as ArrayList<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a_2.a_3>) {
                    i.a()
                }
            }

            else -> {
                val otpView = target as OtpView
                val editTextPin: View = otpView.binding.editTextPin
                if (editTextPin.requestFocus()) {
                    // The follow-up is posted to the view's message queue, and only when
                    // requestFocus succeeded.
                    editTextPin.post(androidx.activity.e(editTextPin, 8))
                }
            }
        }
    }
}
