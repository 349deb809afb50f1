/*
 * Runs one of several unrelated tasks chosen by the integer type, casting target to the class that
 * branch expects. Any type without a branch starts the camera on an ImageCaptureFragment. The
 * branches cancel futures, create Firestore target tables, deliver Lottie results to listeners,
 * post a Balloon action to the main thread, and sync stored app locales on Android 13 or later.
 */
package tasks

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import androidx.appcompat.widget.d1_2
import androidx.camera.camera2.internal.l2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.g1_2
import androidx.camera.core.l0_2
import com.airbnb.lottie.j0_2
import com.skydoves.balloon.Balloon
import com.tech.bazaar.shipper.camera.ImageCaptureFragment
import tasks.g_2
import tasks.t_2

class MultiRunnable(val target: Any?, val type: Int) : Runnable {
	override fun run() {
		when (type) {
			9 -> (target as w7.a_2).a.w()
			8 -> {
				val task = target as o6.c_2
				// The task runs only when c7.a_2.b returns false for its class. Any Throwable it
				// throws is handed to c7.a_2.a with that class rather than propagating.
				if (!c7.a_2.b(o6.c_2::class.java)) {
					try {
						task.b()
					} catch (e: Throwable) {
						c7.a_2.a(o6.c_2::class.java, e)
					}
				}
			}
			10 -> {
				val db: SQLiteDatabase = (target as com.google.firebase.firestore.local.n_2).a
				// None of these tables or indexes may exist yet, as the statements use no IF NOT
				// EXISTS. target_documents rejects a duplicate (target_id, path) pair through its
				// composite key.
				db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)")
				db.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)")
				db.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)")
				db.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))")
				db.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)")
			}
			7 -> {
				val task = target as j0_2<Any?>
				val result = task.d
				// Nothing is delivered while task.d is null. A non-null value a goes to every
				// listener in task.a. Otherwise, throwable b goes to each listener in task.b, or
				// is logged when that list is empty.
				if (result != null) {
					val bail = result.a
					if (bail != null) {
						synchronized(task) {
							// Iterating a copy, under the task's lock, lets a listener add or
							// remove listeners without disturbing this loop.
							for (listener in ArrayList(task.a)) {
								listener.onResult(bail)
							}
						}
					} else {
						val throwable = result.b
						synchronized(task) {
							val listeners = ArrayList(task.b)
							if (listeners.isEmpty()) {
								s5.c_2.c("Lottie encountered an error but no failure listener was added:", throwable)
							} else {
								for (l in listeners) {
									l.onResult(throwable)
								}
							}
						}
					}
				}
			}
			6 -> ((target as com.google.common.util.concurrent.n_2<*>).cancel(true))
			5 -> (target as SurfaceRequest).e.cancel(true)
			4 -> (target as l0_2.j_2).b()
			3 -> (target as g1_2).c()
			2 -> {
				val session = target as l2
				session.q(session)
			}
			1 -> {
				(target as d1_2).a()
				throw NullPointerException()
			}
			12 -> {
				// Posting with zero delay still defers the action to a later turn of the main
				// message loop, even when the caller is already on the main thread.
				Handler(Looper.getMainLooper()).postDelayed(androidx.activity.e((target as Balloon), 7), 0L)
			}
			11 -> (target as com.google.firebase.installations.a_2).b(false)
			0 -> {
				target as Context
				// Only API 33 and later take the locale-sync path, but g_2.p is set at the end on
				// every version.
				if (Build.VERSION.SDK_INT >= 33) {
					val componentName = ComponentName(target as Context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
					// The value 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled at
					// the end with DONT_KILL_APP (flag 1), so later runs skip this block.
					if ((target as Context).packageManager.getComponentEnabledSetting(componentName) != 1) {
						val localeList: androidx.core.os.g_2 = if (androidx.core.os.a_2.c()) {
							var syncLocales: Any? = null
							// The first tracked activity that is still alive and has a non-null
							// context supplies the "locale" system service. Cleared references and
							// null contexts are skipped.
							for (activityRef in g_2.s) {
								val targetActivity = activityRef.get() ?: continue
								val context = targetActivity.f() ?: continue
								syncLocales = context.getSystemService("locale")
								break
							}
							if (syncLocales != null) {
								val locales: LocaleList = g_2.b.a(syncLocales)
								androidx.core.os.g_2(androidx.core.os.i_2(locales))
							} else {
								androidx.core.os.g_2.b_3
							}
						} else {
							g_2.e_3 ?: androidx.core.os.g_2.b_3
						}
						// Stored locales are pushed to the locale manager only when the current
						// list is empty, so locales that are already set are kept.
						if (localeList.a.isEmpty()) {
							val storedLocales = t_2.b((target as Context))
							val manager = (target as Context).getSystemService("locale")
							if (manager != null) {
								g_2.b.b(manager, g_2.a_2.a(
									storedLocales
								))
							}
						}
						(target as Context).packageManager.setComponentEnabledSetting(componentName, 1, 1)
					}
				}
				g_2.p = true
			}
			else -> (target as ImageCaptureFragment).startCamera()
		}
	}
}
