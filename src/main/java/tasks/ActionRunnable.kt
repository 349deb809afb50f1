/*
 * Runs one of several unrelated actions chosen by the integer type fixed at construction. Each
 * branch casts target and argument to the classes it expects, so a mismatched pair fails with
 * ClassCastException only when run is called. The secondary constructor builds the type-9 form
 * from a runnable and a completion callback.
 */
package tasks

import android.view.Surface
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.p0_2
import androidx.camera.core.l0_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.internal.measurement.z0_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import tasks.t_2
import kotlinx.coroutines.channels.ChannelsKt__ChannelsKt
import kotlinx.coroutines.channels.m_2
import java.io.IOException

class ActionRunnable(val target: Any?, val type: Int, val argument: Any?) : Runnable {

	/**
	 * Puts the callback in target and the runnable in argument, the order in which the type-9
	 * branch casts them.
	 */
	constructor(runnable: Runnable?, callback: com.google.firebase.concurrent.i_2.b?) : this(callback, 9, runnable)

	override fun run() {
		when (type) {
			13 -> {
				val outer = (target as de.a_2.e).`this$0`
				outer.i.e(outer.e, (argument as IOException).message)
			}
			12 -> ChannelsKt__ChannelsKt.a((target as m_2<Any>), argument as com.google.firebase.remoteconfig.b)
			11 -> {
				val event = argument as id.b
				(target as id.d_2).d(event.a, event.b)
			}
			10 -> {
				val completion = argument as n9.i_2<Any?>
				try {
					// The value from c() is passed to b, and an Exception from either call is
					// passed to a instead.
					completion.b((target as xc.q_2).c())
				} catch (e: Exception) {
					completion.a(e)
				}
			}
			4 -> (target as androidx.core.util.a_2<Any>).accept(androidx.camera.core.h_2(3, argument as Surface))
			0 -> {
				val executor = target as t_2.a_2
				try {
					(argument as Runnable).run()
				} finally {
					// The finally block makes executor.a() run even when the wrapped runnable
					// throws, and that exception still propagates.
					executor.a()
				}
			}
			1 -> {
				val control = target as androidx.camera.camera2.internal.q_2
				val completer = argument as CallbackToFutureAdapter.a_2<Any?>
				val time = control.r()
				t.f_2.g(true, CallbackToFutureAdapter.a(androidx.camera.camera2.internal.l_2(control, time)), completer,
					z0_2.Q())
			}
			2 -> throw NullPointerException()
			3 -> {
				val saver = target as ImageSaver
				(saver.p as l0_2.c).`val$a`.a(l0_2.o_2())
			}
			5 -> throw NullPointerException()
			6 -> (target as p0_2).a.j(argument as p0_2.a_2)
			8 -> {
				val outer = target as PreviewView.a
				outer.`this$0`.x.a(argument as SurfaceRequest)
			}
			9 -> {
				val runnable = argument as Runnable
				val callback = target as com.google.firebase.concurrent.i_2.b
				try {
					// Success is reported with t(null) on the callback's outer instance. An
					// Exception from the runnable or from that report goes to u.
					runnable.run()
					(callback as com.google.firebase.concurrent.i_2.a).`this$0`.t(null)
				} catch (e: Exception) {
					(callback as com.google.firebase.concurrent.i_2.a).`this$0`.u(e)
				}
			}
			else -> {
				// Every type without its own branch, 7 included, ends here and sends the playback
				// rate to each listener of the owner.
				val rate = argument as PlayerConstants.PlaybackRate
				val owner = (target as he.e).a
				for (listener in owner.listeners) {
					listener.e(owner.instance, rate)
				}
			}
		}
	}
}
