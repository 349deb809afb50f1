/*
 * Wraps one sink object that each method casts to its own expected type: an Appendable for the
 * text-building methods, or the receivers that the interface overrides forward to. appendValue
 * picks a rendering from the value's runtime type and writes it through appendChar and
 * appendString. Array elements are described through appendDescriptionOf. The mode field only
 * affects toString, and only mode 6 returns the accumulated text.
 */
package tasks

import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.measurement.internal.c4
import com.google.android.gms.measurement.internal.d6_2
import com.google.android.gms.measurement.internal.g5_2
import com.google.android.gms.measurement.internal.g9_2
import com.google.android.gms.measurement.internal.w3_2
import com.google.android.gms.measurement.internal.y8_2
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.d_2

class DescriptionWriter(val sink: Any?, var mode: Int) :
    g9_2,
    c4,
    kotlin.reflect.jvm.internal.impl.utils.a_2.c_2,
    bl.a_2 {


    /**
     * With no arguments, the writer starts from an empty StringBuilder in mode 6, so toString
     * returns whatever has been appended.
     */
    constructor() : this(java.lang.StringBuilder())

    constructor(sink: StringBuilder?) : this(sink, 6)

    /**
     * A g5_2 sink gets mode 2, so toString falls back to the default object form.
     */
    constructor(sink: com.google.android.gms.measurement.internal.g5_2?) : this(sink, 2)

    override fun a(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val sdk = sink as com.google.android.gms.measurement.internal.d6_2
        // Only a null or empty appId gets past this check, and any other value throws before
        // anything is logged.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        sdk.a()
        // The event is logged with origin "auto" and the current wall-clock time in milliseconds.
        sdk.I("auto", name, params, true, true, System.currentTimeMillis())
    }

    override fun b(appId: String?, status: Int, error: Throwable?, response: ByteArray?, map: Map<String, List<String>>?) {
        (sink as com.google.android.gms.measurement.internal.y8_2).r(appId, status, error, response, map)
    }

    /**
     * Returns true when [g5_2.d] is empty and log level 3 is enabled.
     */
    fun isLoggable(): Boolean {
        val measurement = sink as g5_2
        if (TextUtils.isEmpty(measurement.d)) {
            val logger: w3_2 = measurement.v
            g5_2.f(logger)
            if (logger.x(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Appends [c] to this description.
     * @throws[RuntimeException] if the sink cannot be written
     */
    fun appendChar(c: Char) = try {
        (sink as Appendable).append(c)
        Unit
    } catch (e: IOException) {
        // A write failure becomes an unchecked RuntimeException that keeps the IOException as its
        // cause.
        throw RuntimeException("Could not write description", e)
    }

    fun appendString(s: String) = try {
        (sink as Appendable).append(s)
        Unit
    } catch (e: IOException) {
        throw RuntimeException("Could not write description", e)
    }

    /**
     * Double quote, newline, carriage return and tab become two-character backslash escapes, and
     * any other character is appended as is. appendString returns the non-null Unit, so the elvis
     * falls through to appendChar only when no escape matched.
     */
    fun appendEscapedChar(value: Char) {
        when (value) {
            '"' -> "\\\""
            '\n' -> "\\n"
            '\r' -> "\\r"
            '\t' -> "\\t"
            else -> null
        }?.let { appendString(it) } ?: appendChar(value)
    }

    /**
     * Returns the descriptors the customizer maps from the direct class supertypes of [descriptor].
     */
    override fun c(descriptor: Any?) = (sink as JvmBuiltInsCustomizer)
        .run {
            (descriptor as d_2).i().i()
                .mapNotNull {
                    // Supertypes whose chained lookup yields null are skipped. Results that are
                    // not d_2 are then filtered out, and null results from the customizer's f are
                    // dropped.
                    it.I0().a()?.a()
                }.filterIsInstance<d_2>()
                .mapNotNull { f(it) }
        }

    /**
     * Appends [value] quoted, tagged by its type or as a bracketed list.
     */
    fun appendValue(value: Any?): DescriptionWriter {
        // Examples: the string a"b is written as "a\"b", 7L as <7L>, 2.5f as <2.5F>, and an Int 5
        // or a Double 1.5 as <5> or <1.5>, since neither type has a tagged branch.
        when (value) {
            null -> appendString("null")
            is String -> {
                appendChar('"')
                value.forEach(::appendEscapedChar)
                appendChar('"')
            }

            is Char -> {
                appendChar('"')
                appendEscapedChar(value)
                appendChar('"')
            }

            is Short -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("s>")
            }

            is Long -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("L>")
            }

            is Float -> {
                appendChar('<')
                appendString(safeToString(value))
                appendString("F>")
            }

            else -> if (value.javaClass.isArray) {
                if (!value.javaClass.isArray) throw IllegalArgumentException("not an array")
                // The flag puts ", " before every element but the first, giving the form [x, y,
                // z]. An empty array gives [].
                var isAppendDelimiter = false
                appendString("[")
                // java.lang.reflect.Array reads primitive arrays as well as object arrays, boxing
                // each element it returns.
                for (index in 0 until java.lang.reflect.Array.getLength(value)) {
                    if (isAppendDelimiter) {
                        appendString(", ")
                    }
                    isAppendDelimiter = true
                    appendDescriptionOf(cl.a_2(java.lang.reflect.Array.get(value, index)))
                }
                appendString("]")
            } else {
                appendChar('<')
                appendString(safeToString(value))
                appendChar('>')
            }
        }
        return this
    }

    /**
     * Appends the description of [c] to this description.
     */
    fun appendDescriptionOf(c: bl.c_2): DescriptionWriter = apply { c.describeTo(this) }

    /**
     * Modes other than 6 give Any's default class-name-and-hash string rather than the sink's
     * contents.
     */
    override fun toString() = when (mode) {
        6 -> sink.toString()
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun safeToString(o: Any?) = try {
            // A null o returns "null" through Kotlin's nullable toString. The fallback therefore
            // only runs when a non-null value's own toString throws, and then yields the class
            // name, @ and the hex hash code.
            o.toString()
        } catch (e: Exception) {
            "${o!!::class.java.name}@${Integer.toHexString(o.hashCode())}"
        }
    }
}
