/*
 * Provides a base decoder in which each per-element read ignores its descriptor and index and
 * falls through to a plain value read. Byte, short, int and long reads are abstract. Boolean,
 * char, float, double, string and enum reads go to throwUntypedError, so a subclass can decode
 * only the types it overrides. H and V return this same instance, and o, A and P do nothing. The
 * class also declares many unrelated abstract members, plus a static check that a class is neither
 * an interface nor abstract.
 */
package codec

import android.view.View
import bk.f_2
import com.appmattus.certificatetransparency.i_2
import com.google.firebase.firestore.local.IndexManager
import gk.c_2
import gk.d_2
import io.grpc.MethodDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.e
import kotlinx.serialization.internal.k1
import kotlinx.serialization.json.internal.o_2
import lc.o0_2
import lc.s_2
import lc.t_2
import lc.v_2
import lc.w_2
import n9.h_2
import oc.g_2
import okhttp3.d0
import okhttp3.z_2
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.d1_2
import kotlin.reflect.jvm.internal.impl.types.x_2

abstract class BaseDecoder : i_2, c_2, gk.a_2, d_2, gk.b {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun checkInstantiable(clazz: Class<*>) {
            // Interfaces also carry the abstract modifier, so the interface test must come first
            // to get its specific message.
            val modifiers = clazz.modifiers
            if (java.lang.reflect.Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            }

            if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }
    }

    /**
     * Because this returns true, U always deserializes unless a subclass overrides L.
     */
    override fun L(): Boolean {
        return true
    }

    override fun f(): Boolean {
        // The NullPointerException is reached only if an override of throwUntypedError returns
        // normally. This line keeps the method from returning a value.
        throwUntypedError()
        throw NullPointerException()
    }

    abstract override fun a0(): Byte

    abstract override fun e0(): Short

    override fun i(): Char {
        throwUntypedError()
        throw NullPointerException()
    }

    abstract override fun v(): Int

    abstract override fun I(): Long

    override fun g0(): Float {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun h0(): Double {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun D(): String {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Each element read discards descriptor and index and calls the matching untyped read. So p,
     * h, Z, d and K throw unless their base read is overridden.
     */
    override fun p(descriptor: k1, index: Int): Boolean {
        return f()
    }

    override fun m(descriptor: k1, index: Int): Byte {
        return a0()
    }

    override fun h(descriptor: k1, index: Int): Char {
        return i()
    }

    override fun Z(descriptor: k1, index: Int): Double {
        return h0()
    }

    override fun d(descriptor: k1, index: Int): Float {
        return g0()
    }

    override fun y(descriptor: e, index: Int): Int {
        return v()
    }

    override fun F(descriptor: k1, index: Int): Long {
        return I()
    }

    /**
     * previousValue is ignored; the value is always decoded afresh.
     */
    override fun C(descriptor: e, index: Int, deserializer: kotlinx.serialization.b, previousValue: Any?): Any? {
        return x(deserializer)
    }

    override fun U(descriptor: e, index: Int, deserializer: kotlinx.serialization.c_2, previousValue: Any?): Any? {
        var result: Any? = null
        // A non-nullable type that is missing its not-null mark is read as null.
        if (!deserializer.descriptor.c() && !L()) {
            A()
        } else {
            result = x(deserializer)
        }
        return result
    }

    override fun c(descriptor: k1, index: Int): Short {
        return e0()
    }

    override fun K(descriptor: e, index: Int): String {
        return D()
    }

    /**
     * Looks up the element descriptor at index and passes it to V, which here returns this
     * decoder.
     */
    override fun X(descriptor: k1, index: Int): c_2 {
        return V(descriptor.i(index))
    }

    override fun l(enumDescriptor: e): Int {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Passes this decoder to the deserializer, so every nested read comes back through these same
     * methods.
     */
    override fun x(deserializer: kotlinx.serialization.b): Any? {
        return deserializer.deserialize(this)
    }

    override fun H(descriptor: e): gk.a_2 {
        return this
    }

    override fun V(descriptor: e): c_2 {
        return this
    }

    override fun o(descriptor: e) {
    }

    override fun A() {
    }

    override fun P() {
    }

    open fun throwUntypedError() {
        // The message names the runtime subclass, not BaseDecoder.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    // Converts each character with charToByte; returns an empty array on failure.
    open fun hexToBytes(input: String): ByteArray {

        // Produces one byte per character, so the output length equals the input length. For
        // example, "ab" gives two bytes, charToByte('a') and charToByte('b'). Any exception,
        // including one from charToByte, prints its stack trace and discards all bytes converted
        // so far.
        return try {
            val bytes = ByteArray(input.length)
            val chars = input.toCharArray()

            for (i in chars.indices) {
                bytes[i] = charToByte(chars[i])
            }
            bytes
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    /**
     * Returns whatever member.v0 returns for extras, which may be null.
     */
    open fun addMembers(member: CallableMemberDescriptor, extras: Collection<CallableMemberDescriptor>?) =
        member.v0(extras)

    /**
     * Called once for every input character by hexToBytes; throwing here makes hexToBytes return
     * an empty array.
     */
    abstract fun charToByte(c: Char): Byte

    /**
     * None of the abstract members from here down has a default, so a concrete subclass must
     * implement every one of them.
     */
    abstract fun localCache(): w_2

    abstract fun localReferences(): o0_2

    abstract fun currentTask(): h_2

    abstract fun handleConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    abstract fun finish()

    abstract fun isActive(): Boolean

    abstract fun newCall(method: MethodDescriptor, options: io.grpc.c_2): io.grpc.d_2

    abstract fun currentValue(): Any?

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstance(clazz: Class<*>): Any?

    abstract fun onClosing(socket: d0, code: Int, reason: String)

    abstract fun onClosed(socket: d0, code: Int, reason: String)

    abstract fun onFailure(socket: d0, error: Throwable)

    abstract fun findView(id: Int): View

    abstract fun isReady(): Boolean

    abstract fun onMessage(socket: d0, text: String)

    abstract fun onOpen(source: rk.d_2, response: z_2)

    abstract fun resolveProjection(name: f_2): d1_2

    abstract fun resolveType(name: f_2): x_2

    abstract fun callTask(name: String, task: oc.i_2): Any?

    abstract fun runTask(runnable: Runnable, name: String)

    abstract fun handle(value: g_2)

    abstract fun start()

    abstract fun handleMember(member: CallableMemberDescriptor)

    abstract fun label(): String

    abstract fun filterByName(items: List<*>, name: String): List<*>

    abstract fun hasLocal(local: androidx.compose.ui.modifier.c_2): Boolean

    abstract fun writeTo(target: o_2)

    abstract fun readLocal(local: androidx.compose.ui.modifier.h_2): Any?

    abstract fun localBundle(): lc.a_2

    abstract fun serializerFor(type: kotlin.reflect.d_2, arguments: List<*>): kotlinx.serialization.c_2

    abstract fun cacheFor(owner: ic.d_2): lc.b

    abstract fun indexManager(owner: ic.d_2): IndexManager

    abstract fun queueFor(owner: ic.d_2, indexManager: IndexManager): s_2

    abstract fun localTargets(): t_2

    abstract fun deserializerFor(name: String, type: kotlin.reflect.d_2): kotlinx.serialization.b

    abstract fun localState(): v_2
}
