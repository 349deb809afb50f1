/*
 * Gathers stateless helpers on a companion object so that Java callers reach them as static
 * methods. They cover argument, state, index and null checks, byte-array and AES helpers, Flow
 * adapters, text-range and grapheme arithmetic, Kotlin reflection erasure, fragment transactions
 * and small Compose and Android view utilities. Most helpers stand alone, but some call each
 * other: the position checks build messages through checkElementMessage, the two vararg checks go
 * through fail, decrypt takes its key from generateKey and its IV from ZERO_IV, collectLatest runs
 * through bufferFlow, and checkMainThread combines checkState with isMainThread. Mutable shared
 * state lives in four public nullable var fields, which start null and are read and written
 * directly. The outer class holds no fields and also acts as a Gson ObjectConstructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Spanned
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.core.ComplexDouble
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.core.graphics.drawable.DrawableCompat
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.model.Marker
import com.google.common.base.Strings
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.gson.internal.ObjectConstructor
import com.google.maps.android.compose.MapNode
import com.google.maps.android.compose.MarkerNode
import com.tech.bazaar.shipper.order_item.model.Tier
import com.tech.bazaar.shipper.order_item.model.TierGroup
import com.tech.bazaar.shipper.tour_order.model.TierGroupNetwork
import printer.PrinterConnector
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.internal.Symbol
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Shared precondition checks and small helpers.
 */
class Preconditions : ObjectConstructor<Any> {

    /**
     * Always fails: no intersection type is expected among existing descriptors.
     */
    fun commonSupertype(types: LinkedHashSet<*>): KotlinType {
        // Nothing is ever returned despite the declared KotlinType, so every call ends here. The
        // message lists the set's elements, joined by joinToString's default comma-and-space
        // separator, in the set's insertion order.
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " + types.joinToString()
        )
    }

    /**
     * Determine the current time in milliseconds. Same as [System.currentTimeMillis].
     */
    fun currentTime(): Long = System.currentTimeMillis()

    /**
     * Gson calls this when it needs an instance. Each call returns a new, empty, insertion-ordered
     * map, so no two callers share one.
     */
    override fun construct(): Any {
        // LinkedHashMap keeps entries in the order they are put, so deserialized keys keep their
        // source order.
        return LinkedHashMap<Any?, Any?>()
    }

    companion object {
        /**
         * Like thread, context and printerConnector below, this is a public var that starts as
         * null. Any code may replace it, so readers must handle null.
         */
        @JvmField
        var sharedStrings: Array<String>? = null

        @JvmField
        var thread: Thread? = null

        @JvmField
        var context: Context? = null

        @JvmField
        var printerConnector: PrinterConnector? = null

        /**
         * INSTANCE, DEFAULT, SHARED and COMMON are four distinct objects. The class has no
         * instance state, so they behave alike, but an identity comparison between any two of them
         * is false.
         */
        @JvmField
        val INSTANCE = Preconditions()

        @JvmField
        val DEFAULT = Preconditions()

        /** All-zero IV used by [decrypt]. */
        @JvmField
        val ZERO_IV = ByteArray(16)

        @JvmField
        val SHARED = Preconditions()

        /**
         * A Symbol works as a sentinel: it is matched by identity, so it can never collide with a
         * real element, even another Symbol with the same name.
         */
        @JvmField
        internal val REMOVED_TASK = Symbol("REMOVED_TASK")

        @JvmField
        internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

        /**
         * With density and font scale both 1, dp and sp convert to pixels unchanged. For example,
         * 16.dp becomes 16f px.
         */
        @JvmField
        val UNIT_DENSITY: Density = Density(1.0f, 1.0f)

        @JvmField
        val COMMON = Preconditions()

        /**
         * Checks an expression.
         */
        @JvmStatic
        inline fun checkArgumentNoMessage(expression: Boolean) {
            // Being inline, the condition and any arguments are evaluated at the call site before
            // the check. The thrown exception carries no message.
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Checks an expression with a message.
         */
        @JvmStatic
        inline fun checkArgument(message: String, expression: Boolean) {
            // Both parameters are evaluated even when the check passes, so building an expensive
            // message costs time on every call.
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Checks an expression with a formatted message.
         */
        @JvmStatic
        inline fun checkArgumentWithMessage(
            expression: Boolean,
            messageTemplate: String,
            vararg messageArgs: Any?,
        ) {
            // This fails with an AssertionError from fail, not IllegalArgumentException. The
            // template therefore needs String.format specifiers, not only %s.
            if (!expression) {
                fail(messageTemplate, *messageArgs)
            }
        }

        /**
         * Checks an expression with an Int argument.
         */
        @JvmStatic
        inline fun checkArgumentInt(message: String, arg1: Int, expression: Boolean) {
            // Guava's lenientFormat replaces each %s in order and appends leftover arguments in
            // brackets. For example, ("size %s", 3) gives "size 3", and ("size", 3) gives "size
            // [3]".
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks an expression with a Long argument.
         */
        @JvmStatic
        inline fun checkArgumentLong(arg1: Long, message: String, expression: Boolean) {
            // The parameter order differs from checkArgumentInt: the argument comes before the
            // message.
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks an expression with an Object argument.
         */
        @JvmStatic
        inline fun checkArgumentObject(arg1: Any?, message: String, expression: Boolean) {
            // The argument is formatted with its toString, and a null argument prints as "null".
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks an expression with an Int range.
         */
        @JvmStatic
        inline fun checkArgumentRange(
            message: String,
            arg1: Int,
            arg2: Int,
            expression: Boolean,
        ) {
            // arg1 fills the first %s and arg2 the second. For example, ("%s..%s", 1, 5) gives
            // "1..5".
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1, arg2))
            }
        }

        /**
         * Checks that an object is not null with a formatted message.
         */
        @JvmStatic
        inline fun checkNotNullWithMessage(
            reference: Any?,
            messageTemplate: String,
            vararg messageArgs: Any?,
        ) {
            // A null reference raises an AssertionError through fail, not a NullPointerException.
            if (reference == null) {
                fail(messageTemplate, *messageArgs)
            }
        }

        /**
         * Checks that an object is not null with a String argument.
         */
        @JvmStatic
        inline fun checkNotNullFormat(message: String, reference: Any?, arg1: Any?) {
            // This differs from checkNotNullWithMessage: it throws NullPointerException and
            // formats leniently with a single argument.
            if (reference == null) {
                throw NullPointerException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks the validity of a position index.
         */
        @JvmStatic
        inline fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, because it marks a gap between elements. With size 3,
            // index 3 passes, and index 4 fails with "index (4) must not be greater than size
            // (3)".
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(checkElementMessage(index, size, "index"))
            }
        }

        /**
         * Checks the validity of a position index range.
         */
        @JvmStatic
        inline fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The three conditions together require 0 <= start <= end <= size. An empty range such
            // as start = end = size passes.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        // The start bound is reported first, so with size 5, start 6 and end 7,
                        // only the start index is named.
                        start < 0 || start > size -> checkElementMessage(start, size, "start index")
                        // The message falls through to the ordering case only when both ends lie
                        // in bounds. For example, start 2, end 1 and size 5 give "end index (1)
                        // must not be less than start index (2)".
                        end < 0 || end > size -> checkElementMessage(end, size, "end index")
                        else -> Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /**
         * Checks an element index.
         */
        @JvmStatic
        inline fun checkElementIndex(index: Int, size: Int) {
            // An element index must be strictly below size. With size 3, index 3 fails with "index
            // (3) must be less than size (3)", and size 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    when {
                        index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                        // This throw escapes while the message is still being built, so a negative
                        // size surfaces as IllegalArgumentException instead of
                        // IndexOutOfBoundsException.
                        size < 0 -> throw IllegalArgumentException("negative size: $size")
                        else -> Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                )
            }
        }

        /**
         * Checks state with no message.
         */
        @JvmStatic
        inline fun checkStateNoMessage(expression: Boolean) {
            // The exception carries no message, so the stack trace alone shows which state check
            // failed.
            if (!expression) {
                throw IllegalStateException()
            }
        }

        /**
         * Checks state with a String argument.
         */
        @JvmStatic
        inline fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                // A null message becomes the text "null", because Kotlin's toString on a nullable
                // receiver returns that string.
                throw IllegalStateException(message.toString())
            }
        }

        /**
         * Checks state with an Int argument.
         */
        @JvmStatic
        inline fun checkStateInt(message: String, arg1: Int, expression: Boolean) {
            if (!expression) {
                // Formatting runs only on failure, but the Int argument is boxed and passed
                // regardless.
                throw IllegalStateException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks state with a Long argument.
         */
        @JvmStatic
        inline fun checkStateLong(arg1: Long, message: String, expression: Boolean) {
            if (!expression) {
                // As in checkArgumentLong, the argument comes before the message.
                throw IllegalStateException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * Checks state with an Object argument.
         */
        @JvmStatic
        inline fun checkStateObject(arg1: Any?, message: String, expression: Boolean) {
            if (!expression) {
                // The object argument is rendered with its toString only when the state check
                // fails.
                throw IllegalStateException(Strings.lenientFormat(message, arg1))
            }
        }

        /**
         * This is shared by the position checks and wording assumes a position bound, which is why
         * it says "greater than size". A negative size aborts with IllegalArgumentException
         * instead of returning text.
         */
        @JvmStatic
        fun checkElementMessage(index: Int, size: Int, desc: String): String {
            return when {
                // A negative index is reported before size is examined. For example, (-1, 5,
                // "index") gives "index (-1) must not be negative".
                index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException(
                    "negative size: ${size.toString()}"
                )
                else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * The Nothing return type lets callers use this in expression position. A template whose
         * specifiers do not match the arguments throws IllegalFormatException instead of the
         * AssertionError.
         */
        @JvmStatic
        fun fail(template: String, vararg args: Any?): Nothing {
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(template, *args))
        }

        /**
         * Validates that [value] is positive.
         *
         * @param name The name of the argument for error reporting.
         * @param value The value to validate (must be positive!).
         * @throws IllegalArgumentException if value <= 0.
         */
        @JvmStatic
        fun checkPositive(value: Int, name: String) {
            // require throws IllegalArgumentException, so zero fails along with every negative
            // value. The message is built only on failure.
            require(value > 0) { "$name must be positive but was: $value" }
        }

        /**
         * Returns the human-readable string representation of the specified wrap mode.
         *
         * @param mode The wrap mode to convert to its textual representation.
         * @return A non-null string representation of the wrap mode.
         */
        @JvmStatic
        fun wrapModeName(mode: Int): String {
            // Only 0 to 3 have names. Any other value, negative ones included, yields "Unknown"
            // rather than an exception.
            return when (mode) {
                0 -> "Clamp"
                1 -> "Repeated"
                2 -> "Mirror"
                3 -> "Decal"
                else -> "Unknown"
            }
        }

        /**
         * Checks if some value was present, throwing an [IllegalStateException] if not.
         */
        @JvmStatic
        fun checkCanRemove(canRemove: Boolean)
        {
            // Callers pass whether next() has run since the last remove(). A false value throws
            // IllegalStateException with the fixed message.
            check(canRemove) { "no calls to next() since the last call to remove()" }
        }

        /**
         * Converts the API's [TierGroupNetwork] (a network response model) into the internal
         * domain model [TierGroup].
         *
         * @receiver The network group object from the API.
         * @return A new [TierGroup] composed of internally used models.
         */
        @JvmStatic
        fun TierGroupNetwork.toOrderItemGroup(): TierGroup {
            // The id is copied as is, and the tiers are mapped one to one in their original order.
            // An empty network tier list gives an empty tier list.
            return TierGroup(
                id = this.id,
                tiers = this.tiers.map {
                    // The Tier values are passed by position in the order quantity, amount,
                    // exclusiveTax, inclusiveTax, so reordering Tier's constructor parameters
                    // would silently swap them.
                    Tier(
                        it.quantity,
                        it.amount,
                        it.exclusiveTax,
                        it.inclusiveTax,
                    )
                },
            )
        }

        /**
         * Checks two object arguments with a message.
         */
        @JvmStatic
        inline fun checkArgumentTwoObjects(
            expression: Boolean,
            message: String,
            arg1: Any?,
            arg2: Any?,
        ) {
            if (!expression) {
                // Two %s placeholders take arg1 and arg2 in order.
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1, arg2))
            }
        }

        /**
         * Checks a Long argument and an object argument with a message.
         */
        @JvmStatic
        inline fun checkArgumentLongObject(
            expression: Boolean,
            message: String,
            arg1: Long,
            arg2: Any?,
        ) {
            if (!expression) {
                // The Long is boxed for lenientFormat, which prints it with its toString.
                throw IllegalArgumentException(Strings.lenientFormat(message, arg1, arg2))
            }
        }

        /**
         * Adjusts this range for the removal of [range] and returns the resulting range.
         */
        @JvmStatic
        fun TextRange.subtractRange(range: TextRange): TextRange {
            // newStart and newEnd begin as this range and are shifted or clipped to where the text
            // lands once range is cut out. The examples below use this = [2, 8).
            var newStart = this.start
            var newEnd = this.end
            // This is true only when the ranges share at least one position. Merely touching ends,
            // as with a removal of [0, 2), counts as no overlap.
            if (range.start < this.end && this.start < range.end) {
                // For example, removing [0, 10) collapses [2, 8) to the empty range [0, 0), placed
                // where the removal began.
                if (range.start <= this.start && this.end <= range.end) {
                    // this range lies completely inside the removed range
                    newStart = range.start
                    // A collapsed selection keeps a caret position instead of vanishing.
                    newEnd = newStart
                } else if (!(this.start <= range.start && range.end <= this.end)) {
                    // This is the partial-overlap case. For example, removing [5, 12) trims the
                    // range to [2, 5), and removing [0, 4) gives [0, 4), because the remaining
                    // text 4..8 slides left by 4.
                    if (newStart >= range.end || range.start > newStart) {
                        // the removed range overlaps the end of this range
                        newEnd = range.start
                    } else {
                        // the removed range overlaps the start of this range
                        newStart = range.start
                        // Only the part of range that lies inside this range would ideally shrink
                        // it, but the whole length is subtracted because the start also moved left
                        // by the part before it.
                        newEnd -= range.length
                    }
                } else {
                    // the removed range lies inside this range
                    newEnd -= range.length
                }
            } else if (newEnd > range.start) {
                // the removed range lies before this range
                newStart -= range.length
                // For example, removing [0, 1) shifts [2, 8) to [1, 7). A removal entirely after
                // this range, such as [10, 12), leaves it unchanged because neither branch runs.
                newEnd -= range.length
            }
            // If this range was reversed or empty, the same arithmetic still runs on its raw start
            // and end.
            return TextRange(newStart, newEnd)
        }

        /** Runs [body] in a transaction of the parent fragment manager, commits it and executes it at once. */
        @JvmStatic
        fun Fragment.transactWithActivity(
            body: FragmentTransaction.(FragmentActivity) -> Unit,
        ) {
            // The transaction comes from the parent fragment manager, so this fragment must be
            // attached. Otherwise parentFragmentManager throws IllegalStateException.
            with(parentFragmentManager.beginTransaction()) {
                // A detached fragment fails here, before commit, so the begun transaction is
                // dropped without taking effect.
                body(this, activity ?: error("Fragment's activity is null."))
                // commit only schedules the transaction. It throws if the manager's state has
                // already been saved.
                commit()
                // This runs the scheduled work synchronously, so the fragments are in place when
                // this method returns. It must be called on the main thread.
                parentFragmentManager.executePendingTransactions()
            }
        }

        /** Runs [body] in a transaction of the support fragment manager, commits it and executes it at once. */
        @JvmStatic
        fun FragmentActivity.transact(
            body: FragmentTransaction.(FragmentActivity) -> Unit,
        ) {
            val manager = supportFragmentManager
            with(manager.beginTransaction()) {
                // The activity is passed to the body as its own argument as well as being the
                // receiver, giving the same lambda shape as transactWithActivity.
                body(this, this@transact)
                commit()
            }
            // This runs outside the with block but after commit, so the committed transaction is
            // applied before this returns.
            manager.executePendingTransactions()
        }

        /** Writes `x xor y` for [len] bytes into [output]. */
        @JvmStatic
        fun xor(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            // All four conditions are checked up front, so no byte is written when any buffer is
            // too short.
            if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            // Relative get and put are used, so x, y and output each advance their position by
            // len. For example, with len 2, x = [1, 2] and y = [3, 3], output receives [2, 1].
            for (i in 0 until len) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun xor(xOffset: Int, yOffset: Int, len: Int, x: ByteArray, y: ByteArray): ByteArray {
            // The bounds are written as size minus len, so the sum offset + len is never formed.
            // For example, size 8, len 4 and xOffset 5 give 4 < 5, which is rejected.
            if (len < 0 || x.size - len < xOffset || y.size - len < yOffset) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
                )
            }
            // The result is a new array of exactly len bytes. The inputs are not modified.
            val output = ByteArray(len)
            for (i in 0 until len) {
                output[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
            }
            return output
        }

        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // The lengths must match. Two empty arrays pass and produce an empty array.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xor(0, 0, x.size, x, y)
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            // mapLatest cancels a running action when a newer value arrives, and capacity 0 makes
            // it a rendezvous. The call suspends until the upstream completes and the last action
            // finishes, and errors from either propagate.
            bufferFlow(flow.mapLatest(action), 0).collect()
        }

        /** Whether [value] is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // As a signed byte, the UTF-8 continuation range 0x80 to 0xBF is -128 to -65. For
            // example, 0x41 gives true, 0x80 (-128) gives false, and 0xC3 (-61) gives true.
            return value > -65
        }

        @JvmStatic
        internal fun complexSqrt(value: Double): ComplexDouble {
            // A negative input gives a purely imaginary root: -4.0 becomes (0, 2) and 9.0 becomes
            // (3, 0). NaN fails the comparison and comes out as (NaN, 0).
            return if (value < 0.0) {
                ComplexDouble(0.0, Math.sqrt(Math.abs(value)))
            } else {
                ComplexDouble(Math.sqrt(value), 0.0)
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concat(vararg chunks: ByteArray): ByteArray {
            var length = 0
            for (chunk in chunks) {
                // The running total is checked before each addition, so a sum above Int.MAX_VALUE
                // is reported instead of wrapping to a negative array size.
                if (length > Int.MAX_VALUE - chunk.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += chunk.size
            }
            // With no chunks the length stays 0 and an empty array is returned.
            val result = ByteArray(length)
            var offset = 0
            for (chunk in chunks) {
                // Chunks are copied in argument order, each placed right after the previous one.
                System.arraycopy(chunk, 0, result, offset, chunk.size)
                offset += chunk.size
            }
            return result
        }

        @JvmStatic
        fun <T> consumingFlow(channel: ReceiveChannel<T>): Flow<T> {
            // The returned flow can be collected only once. A second collection throws
            // IllegalStateException, and the channel is cancelled when the collection ends or
            // fails.
            return channel.consumeAsFlow()
        }

        /** Creates a typeface for the family, weight and style (0 normal, 1 italic). */
        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            // The shortcut applies only to the plain default request. An empty family with another
            // weight or style falls to the else branch, where the empty name is passed to
            // Typeface.create.
            val typeface = if (fontStyle == 0 && fontWeight == FontWeight.Normal && familyName.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                // The family is resolved at normal style first, then weight and italic are applied
                // on top of it.
                val familyTypeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
                // Only style 1 counts as italic, so any other value, not just 0, yields upright
                // text.
                Typeface.create(familyTypeface, fontWeight.weight, fontStyle == 1)
            }
            return typeface
        }

        /** Decrypts Base64 AES/CBC data with a key derived from [password]. */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun decrypt(password: String, encrypted: String): String {
            try {
                // The key is the SHA-256 digest of the password from generateKey, so the same
                // password always gives the same key.
                val key = generateKey(password)
                // NO_WRAP matches input without line breaks.
                val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
                val iv = ZERO_IV
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                // A wrong key or altered input usually fails here with a padding error, which is a
                // GeneralSecurityException subclass and passes straight through the catch below.
                val decrypted = cipher.doFinal(bytes)
                return String(decrypted, charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                // Only the charset exception is wrapped, so callers see GeneralSecurityException
                // for both crypto and encoding failures.
                throw GeneralSecurityException(e)
            }
        }

        /** Converts a delay in milliseconds to nanoseconds, saturating at [Long.MAX_VALUE]. */
        @JvmStatic
        fun delayToNanos(timeMillis: Long): Long {
            return if (timeMillis > 0L) {
                // Inputs at or above the threshold return Long.MAX_VALUE instead of overflowing
                // when multiplied. For example, 5 ms becomes 5,000,000 ns.
                if (timeMillis >= 9223372036854L) Long.MAX_VALUE else 1000000L * timeMillis
            } else {
                // Zero and negative delays both map to 0, meaning no wait.
                0L
            }
        }

        @JvmStatic
        fun <T> distinctFlow(flow: Flow<T>): Flow<T> {
            // A StateFlow never emits two equal values in a row, so it is returned as is rather
            // than wrapped again.
            if (flow is StateFlow<*>) {
                return flow
            }
            return flow.distinctUntilChanged()
        }

        @JvmStatic
        fun <T> dropFirst(flow: Flow<T>, count: Int): Flow<T> {
            // A negative count throws IllegalArgumentException when the flow is built, not when it
            // is collected. A count of 0 passes everything through.
            require(count >= 0) { "Drop count should be non-negative, but had $count" }
            return flow.drop(count)
        }

        @JvmStatic
        suspend fun <T> FlowCollector<T>.emitAllFrom(flow: Flow<T>) {
            // A ThrowingCollector carries an earlier failure, so that stored exception is rethrown
            // instead of starting a new collection.
            if (this is ThrowingCollector) {
                throw e
            }
            flow.collect(this)
        }

        /** Compares two arrays in time that does not depend on where they differ. */
        @JvmStatic
        fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean {
            // Null is never equal, even to another null.
            if (x == null || y == null) {
                return false
            }
            // A length mismatch returns at once, so the timing does reveal whether the lengths
            // differ.
            if (x.size != y.size) {
                return false
            }
            var result = 0
            for (i in x.indices) {
                // Every byte pair is combined, so the loop never exits early. For example, [1, 2]
                // and [1, 3] give result 1 and therefore false.
                result = result or (x[i].toInt() xor y[i].toInt())
            }
            return result == 0
        }

        /** Escapes the bytes C-style, writing non-printable ones as octal. */
        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            // Each input byte produces between one and four output characters, so the presized
            // capacity is a lower bound.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // byteAt gives a signed byte, so values from 0x80 upward arrive negative and fall
                // into the octal branch.
                val value = input.byteAt(i).toInt()
                // The listed codes get two-character escapes: quote, apostrophe, backslash and the
                // named control characters.
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Octal digits are taken from bits 7-6, 5-3 and 2-0 of the value, with 48
                        // added to make each a digit character. For example, -1 gives \377 and 0
                        // gives \000.
                        if (value < 32 || value > 126) {
                            builder.append('\\')
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        } else {
                            builder.append(value.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
            for (annotation in this) {
                // Each annotation is compared by fully qualified class name, and the first match
                // wins. Later duplicates are ignored.
                if (ReflectClassUtilKt.getClassId(annotation.annotationClass.java).asSingleFqName() == fqName) {
                    return ReflectJavaAnnotation(annotation)
                }
            }
            return null
        }

        /** Returns the index after the grapheme (or emoji) starting at [index]. */
        @JvmStatic
        fun String.findFollowingBreak(index: Int): Int {
            // EmojiCompat is used only when configured and fully loaded. Otherwise the lookup
            // falls back to BreakIterator.
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
            } else {
                null
            }
            if (emojiCompat != null) {
                val emojiEnd = emojiCompat.getEmojiEnd(this, index)
                // getEmojiEnd returns -1 when no emoji covers index, which sends the lookup to the
                // plain grapheme rules.
                if (emojiEnd != -1) {
                    return emojiEnd
                }
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(this)
            // following returns BreakIterator.DONE when index is at or past the last boundary.
            return iterator.following(index)
        }

        /** Returns the start of the grapheme (or emoji) that ends at [index]. */
        @JvmStatic
        fun String.findPrecedingBreak(index: Int): Int {
            val emojiCompat = if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
            } else {
                null
            }
            if (emojiCompat != null) {
                // The emoji search starts at the character just before index, clamped at 0,
                // because the emoji being looked for ends at index.
                val emojiStart = emojiCompat.getEmojiStart(this, Math.max(0, index - 1))
                if (emojiStart != -1) {
                    return emojiStart
                }
            }
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(this)
            // preceding returns BreakIterator.DONE when index is at the first boundary.
            return iterator.preceding(index)
        }

        /** Derives an AES key from the SHA-256 digest of [password]. */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
        fun generateKey(password: String): SecretKeySpec {
            // SHA-256 gives 32 bytes, so the result is always a 256-bit AES key, whatever the
            // password length.
            val digest = MessageDigest.getInstance("SHA-256")
            // The UTF-8 encoding fixes the bytes hashed, so the same password yields the same key
            // on every device.
            val bytes = password.toByteArray(charset("UTF-8"))
            digest.update(bytes, 0, bytes.size)
            val key = digest.digest()
            return SecretKeySpec(key, "AES")
        }

        @JvmStatic
        fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T {
            if (component is GeneratedComponent) {
                // cast throws ClassCastException if the component does not implement entryPoint.
                return entryPoint.cast(component)
            }
            if (component !is GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.javaClass,
                        GeneratedComponent::class.java,
                        GeneratedComponentManager::class.java,
                    )
                )
            }
            // A component manager is unwrapped recursively until a generated component is reached.
            return getEntryPoint(entryPoint, component.generatedComponent())
        }

        @JvmStatic
        fun Array<Annotation>.toReflectAnnotations(): ArrayList<ReflectJavaAnnotation> {
            // The list is presized to the array length, and it keeps the array's order.
            val result = ArrayList<ReflectJavaAnnotation>(size)
            for (annotation in this) {
                result.add(ReflectJavaAnnotation(annotation))
            }
            return result
        }

        @Composable
        @NonRestartableComposable
        @JvmStatic
        fun EmptySpace(modifier: Modifier) {
            // NonRestartableComposable gives this wrapper no recomposition scope of its own, so it
            // recomposes along with its caller.
            Spacer(modifier)
        }

        @JvmStatic
        fun KClassifier.jvmErasure(): KClass<*> {
            // A class is already its own erasure.
            if (this is KClass<*>) {
                return this
            }
            if (this !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            }
            val bounds = upperBounds
            // prefer a bound that is a class, not an interface or annotation
            val representativeBound = bounds.firstOrNull {
                // The bound is assumed to be a KTypeImpl, and any other KType implementation fails
                // with ClassCastException.
                val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // This picks the first class bound, otherwise the first bound of any kind, and
            // recurses because a bound may itself be a type parameter. A parameter with no bounds
            // erases to Any.
            return representativeBound?.jvmErasure() ?: Any::class
        }

        @JvmStatic
        fun KType.jvmErasure(): KClass<*> {
            // A type with no classifier has no erasure and throws KotlinReflectionInternalError.
            return classifier?.jvmErasure()
                ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }

        @JvmStatic
        internal fun findMarkerNode(nodes: ArrayList<MapNode>, marker: Marker): MarkerNode? {
            for (node in nodes) {
                // The nodes are searched in order, so the first marker node whose marker equals
                // the argument is returned, and null means none matched.
                if (node is MarkerNode && node.marker == marker) {
                    return node
                }
            }
            return null
        }

        @JvmStatic
        fun KeyEvent.key(): Key {
            // Only the key code is carried over. Action, modifiers and repeat count are dropped.
            return Key(keyCode)
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun <T> bufferFlow(flow: Flow<T>, capacity: Int): Flow<T> {
            var bufferCapacity = capacity
            var onBufferOverflow = BufferOverflow.SUSPEND
            // Only non-negative sizes and the two special channel constants are accepted. Any
            // other negative value throws IllegalArgumentException.
            require(bufferCapacity >= 0 || bufferCapacity == Channel.BUFFERED || bufferCapacity == Channel.CONFLATED) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity"
            }
            if (bufferCapacity == Channel.CONFLATED) {
                // Conflation becomes a zero-capacity buffer that drops the oldest value, so the
                // collector only ever sees the latest one.
                onBufferOverflow = BufferOverflow.DROP_OLDEST
                bufferCapacity = 0
            }
            return if (flow is FusibleFlow<T>) {
                // A fusible flow merges the buffer into its own channel instead of adding another
                // stage.
                flow.fuse(capacity = bufferCapacity, onBufferOverflow = onBufferOverflow)
            } else {
                // A non-fusible flow is wrapped in a channel operator stage with the chosen
                // capacity and overflow policy.
                ChannelFlowOperatorImpl(flow, capacity = bufferCapacity, onBufferOverflow = onBufferOverflow)
            }
        }

        @JvmStatic
        fun signum(value: Int): Int {
            // For example, -7 gives -1, 0 gives 0 and 42 gives 1.
            return if (value < 0) -1 else if (value > 0) 1 else 0
        }

        @JvmStatic
        fun KeyEvent.type(): KeyEventType {
            // Any action other than down or up, such as multiple, maps to Unknown.
            return when (action) {
                KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
                KeyEvent.ACTION_UP -> KeyEventType.KeyUp
                else -> KeyEventType.Unknown
            }
        }

        /** US date-time format for the given java.text.DateFormat styles. */
        @JvmStatic
        fun usDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // The styles follow the DateFormat constants FULL = 0, LONG = 1, MEDIUM = 2 and SHORT
            // = 3.
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timePattern = when (timeStyle) {
                // Full and long time styles share the pattern that includes the zone.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            // For example, styles (2, 3) produce the pattern "MMM d, yyyy h:mm a". The US locale
            // fixes month and AM/PM names.
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        /** Distance from the item's offset to the position chosen by [positionInLayout]. */
        @JvmStatic
        fun Density.distanceToSnapPosition(
            layoutInfo: LazyListLayoutInfo,
            item: LazyListItemInfo,
            positionInLayout: Density.(Float, Float) -> Float,
        ): Float {
            // Only the size along the scroll axis matters.
            val viewportSize = if (layoutInfo.orientation == Orientation.Vertical) {
                layoutInfo.viewportSize.height
            } else {
                layoutInfo.viewportSize.width
            }
            // Content padding is removed so that positionInLayout measures within the visible
            // content area.
            val containerSize = viewportSize - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding
            val desiredDistance = positionInLayout(containerSize.toFloat(), item.size.toFloat())
            // For example, with a vertical viewport of 1000, paddings of 50 each, a lambda
            // returning (900 - 100) / 2 and an item of size 100 at offset 600, the result is 200,
            // which is how far the item sits past its snap point.
            return item.offset - desiredDistance
        }

        @JvmStatic
        fun locationOnScreen(view: View): Point {
            // A new array is used on every call, so the result is never shared.
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            return Point(location[0], location[1])
        }

        @JvmStatic
        fun Spanned.hasSpan(type: Class<*>): Boolean {
            // Starting from -1 lets a span that begins at offset 0 count. If nothing of the type
            // starts or ends before length, the result equals length and the method returns false.
            return nextSpanTransition(-1, length, type) != length
        }

        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun SerialDescriptor.hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
            // The steps combine into one value using the usual multiply-by-31 chaining.
            var result = serialName.hashCode()
            result = 31 * result + typeParams.contentHashCode()
            var namesHash = 1
            // Elements are hashed by their descriptors' serial names, not by element names, in
            // index order.
            for (index in 0 until elementsCount) {
                namesHash = 31 * namesHash + getElementDescriptor(index).serialName.hashCode()
            }
            var kindHash = 1
            // Element kinds go into a separate hash that is mixed in after the names hash.
            for (index in 0 until elementsCount) {
                kindHash = 31 * kindHash + getElementDescriptor(index).kind.hashCode()
            }
            result = 31 * result + namesHash
            result = 31 * result + kindHash
            return result
        }

        @JvmStatic
        fun PropertyDescriptor.hasNoGetter(): Boolean {
            return getter == null
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Threads are compared by identity, so this holds only on the thread bound to the main
            // Looper.
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun rememberEdgeOverscrollEffect(): OverscrollEffect {
            val context = LocalContext.current
            val config = LocalOverscrollConfiguration.current
            // A null configuration turns overscroll effects off.
            return if (config != null) {
                // remember is keyed on both values, so a new effect is built when either the
                // context or the configuration changes.
                remember(context, config) { AndroidEdgeEffectOverscrollEffect(context, config) }
            } else {
                NoOpOverscrollEffect
            }
        }

        /** Draws [drawable] into a bitmap of the given size when both dimensions are set. */
        @JvmStatic
        fun resize(drawable: Drawable, context: Context, width: Int?, height: Int?): Drawable {
            // Both sizes must be given. If either is null, the original drawable is returned
            // unchanged.
            if (width != null && height != null) {
                // createBitmap throws IllegalArgumentException when either size is zero or
                // negative.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // setBounds changes the passed drawable itself, so its earlier bounds are not
                // restored afterwards.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
                return BitmapDrawable(context.resources, bitmap)
            }
            return drawable
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so an entry where both are null reports the key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun LazyJavaResolverContext.resolveAnnotations(annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
            // A new lazy annotation set is made on each call, tied to this context and the owner.
            return LazyJavaAnnotations(this, annotationsOwner, false)
        }

        @JvmStatic
        fun checkMainThread() {
            // If called off the main thread, this throws IllegalStateException with the fixed
            // message.
            checkState("Not in application's main thread", isMainThread())
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Out-of-range values clamp to the Int limits, so 3e9 gives Int.MAX_VALUE, before
            // Math.round's Long result is narrowed.
            return if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            // Zero passes. Only values below 0 throw.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float already saturates at the Int limits, so only NaN needs a
            // separate check.
            return Math.round(value)
        }

        @JvmStatic
        fun checkDistanceNonnegative(distance: Long) {
            if (distance < 0L) {
                // A distance of 0 is accepted.
                throw IllegalArgumentException("distance cannot be negative but was: $distance")
            }
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Double already saturates at the Long limits.
            return Math.round(value)
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @param reference an object reference
         * @param errorMessage an object
         * @throws NullPointerException  if [reference] is null
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                // A null message becomes the text "null".
                throw NullPointerException(errorMessage.toString())
            }
        }

        /** Class name and identity hash of [obj], e.g. `Name@00abcde`. */
        @JvmStatic
        fun identityString(obj: Any): String {
            // Anonymous classes have an empty simple name, so their full binary name is used
            // instead.
            val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
            // The hash is zero-padded to at least seven hex digits, and wider values print in
            // full.
            val hash = String.format("%07x", System.identityHashCode(obj))
            return name + "@" + hash
        }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun stringResourceOf(id: Int): String {
            // ReadOnlyComposable means this only reads composition locals. The string resolves
            // against the current context's configuration.
            return LocalContext.current.resources.getString(id)
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int?) {
            // A null color leaves any existing tint in place rather than clearing it.
            if (color != null) {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
            }
        }

        @JvmStatic
        fun <A, B> pairOf(first: A, second: B): Pair<A, B> {
            return Pair(first, second)
        }
    }
}
