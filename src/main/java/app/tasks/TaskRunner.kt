/*
 * Runs one deferred action chosen by the integer kind, casting target to the type that branch
 * needs. A target of another type makes the cast throw. The branches cover a text input service
 * call, a fragment step, a synchronized flag reset, a dropdown's popup state, creation of three
 * mutation tables, an online-state timeout, player listener notification and a ToMany call.
 */
package app.tasks

import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.emoji2.text.l_2
import androidx.fragment.app.Fragment
import androidx.room.k_2
import app.dropdown.DropdownController
import app.input.Preconditions
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.s_2
import io.objectbox.relation.ToMany
import java.util.Locale
import player.PlayerController

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class TaskRunner(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // The cast throws unless the target is a TaskTarget.
            0 -> {
                // only checks that the target is present
                target as TaskTarget
            }
            1 -> {
                TextInputServiceAndroid.g(target as TextInputServiceAndroid)
            }

            2 -> {
                (target as l_2.b).c()
            }

            3 -> {
                (target as Fragment).run {
                    q0.p.b(f)
                    f = null
                }
            }

            4 -> {
                (target as k_2).run {
                    // The target's lock is taken before the lock on h. Other code holding both
                    // should take them in this order to avoid deadlock.
                    synchronized(this) {
                        f = false
                        synchronized(h) {
                            h.b.fill(false)
                            h.d = true
                        }
                    }
                }
            }

            6 -> {
                (target as DropdownController).run {
                    // One read is both applied and stored, so lastPopupShowing matches what was
                    // applied.
                    val shown = dropdownView.isPopupShowing
                    applyPopupShowing(shown)
                    lastPopupShowing = shown
                }
            }

            7 -> {
                (target as com.google.firebase.firestore.local.n_2).a.apply {
                    // Plain CREATE TABLE fails if a table already exists, so this must run once
                    // per database. Mutations are keyed by uid and batch_id, and document links by
                    // uid, path and batch_id.
                    execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)")
                    execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))")
                    execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))")
                }
            }

            8 -> {
                (target as s_2).run {
                    c = null
                    // The check throws unless the state is still UNKNOWN.
                    Preconditions.checkState(a == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.")
                    // Locale.ENGLISH keeps the ten-second count in ASCII digits whatever the
                    // device locale.
                    a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10))
                    b(OnlineState.OFFLINE)
                }
            }

            9 -> {
                (target as PlayerController).run {
                    // The host is read once, and every listener gets its same instance.
                    val ps = host
                    ps.listeners.forEach { it.onPlayerEvent(ps.instance) }
                }
            }

            else -> {
                // Every kind not matched above, including 5, lands here.
                ToMany.c(target as ToMany<*>)
            }
        }
    }
}
