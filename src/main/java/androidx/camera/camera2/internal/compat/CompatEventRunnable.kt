/*
 * Dispatches one deferred action per instance. run() chooses the action by the stored kind and
 * casts the stored target and argument to the types that action needs. The actions cover surface
 * teardown with completer notification, listener delivery, applying a fragment operation's final
 * state, request callback fan-out, detecting SDK kits on the classpath and recording them in
 * SharedPreferences, event delivery and Bluetooth error reporting. Kind 7 and every value not
 * listed fall into the else branch.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.camera.core.p0_2
import androidx.camera.core.z0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.SpecialEffectsController
import printer.BluetoothConnection
import capture.ListenerHolder
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import events.EventPayload
import events.EventReceiver
import java.io.IOException
import java.util.Objects

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class CompatEventRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val compatHelper = target as h_2.b
                compatHelper.javaClass
                throw NullPointerException()
            }

            1 -> {
                val surface = target as z0_2
                val completer = argument as CallbackToFutureAdapter.a_2?
                synchronized(surface.a) {
                    if (!surface.s.isDone) {
                        surface.s.cancel(true)
                    }
                    surface.q.e()
                }
                // The completer is signalled outside the lock, and only when one was supplied.
                if (completer != null) {
                    completer.a(null)
                }
            }

            2 -> {
                val holder = target as ListenerHolder
                val item = argument as p0_2
                val listener = holder.getListener()
                // requireNonNull throws NullPointerException before delivery if either the
                // listener or the item is null.
                Objects.requireNonNull(listener)
                Objects.requireNonNull(item)
                listener.a(item)
            }

            3 -> {
                val controller = target as SpecialEffectsController
                val operation: SpecialEffectsController.Operation = argument as SpecialEffectsController.a_2
                // The final state is applied only while the operation is still in b_3, so an
                // operation already removed is skipped.
                if (controller.b_3.contains(operation)) {
                    val finalState = operation.a
                    val view = operation.c.g0
                    finalState.applyState(view)
                }
            }

            4 -> {
                val callbacks = target as ArrayList<Pair<GraphRequest.b, GraphResponse>>
                val requests = argument as com.facebook.f_2
                // Each request's own callback receives its response first. Only then does every
                // callback in f receive the whole batch.
                for (pair in callbacks) {
                    val first = pair.first
                    val second = pair.second
                    first.b(second)
                }
                for (callback in requests.f as ArrayList<com.facebook.f_2.a_2>) {
                    callback.b(requests)
                }
            }

            5 -> {
                val context = target as Context
                val logger = argument as com.facebook.appevents.e
                val bundle = Bundle()
                val stringArray = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val stringArray2 = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // One bit per SDK kit found on the classpath.
                var i = 0
                // The two arrays are paired by index. If only the Core and Login classes resolve,
                // the bits for indices 0 and 1 are set, giving 3, and the bundle holds
                // core_lib_included and login_lib_included set to 1. A missing class is caught and
                // contributes nothing.
                for (i2 in 0..10) {
                    val str = stringArray[i2]
                    val str2 = stringArray2[i2]
                    try {
                        Class.forName(str)
                        bundle.putInt(str2, 1)
                        i = i or (1 shl i2)
                    } catch (unused: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored mask defaults to 0, so an app with no kits found and nothing stored
                // logs nothing. Otherwise the mask is saved with apply(), which writes
                // asynchronously, and the initialize event is logged once per change.
                if (sharedPreferences.getInt("kitsBitmask", 0) != i) {
                    sharedPreferences.edit().putInt("kitsBitmask", i).apply()
                    logger.g("fb_sdk_initialize", bundle)
                }
            }

            6 -> {
                val entry = target as Map.Entry<*, *>
                val payload = argument as EventPayload
                (entry.key as EventReceiver).receive(payload)
            }

            else -> {
                val thread = target as BluetoothConnection.ConnectThread
                val error: Throwable = argument as IOException
                val bluetoothConnection = thread.`this$0`
                // The exception's message, which can be null, is passed on together with the
                // connection's device.
                bluetoothConnection.errorCallback.onError(bluetoothConnection.device, error.message)
            }
        }
    }
}
