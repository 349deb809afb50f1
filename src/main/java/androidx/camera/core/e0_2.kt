/*
 * Holds an image-reader listener that takes an unwanted image only to close it, a registrar hook,
 * and static helpers for hashing, string building, running a query and calling a composer. None of
 * them keeps state between calls, and each helper stands alone.
 */
package androidx.camera.core

import android.util.Log
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import io.objectbox.Property
import io.objectbox.query.QueryBuilder

class e0_2 : androidx.camera.core.impl.l0_2.a_2, nb.d_2 {

    override fun a(image: androidx.camera.core.impl.l0_2) {
        // d() is called inside the try, so an IllegalStateException from taking the image is
        // logged as an error instead of escaping the listener.
        try {
            // The image is only taken out of the reader so that it can be closed right away.
            image.d().use { imageProxy ->
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: $imageProxy")
            }
        } catch (error: IllegalStateException) {
            Log.e("ImageCapture", "Failed to acquire latest image.", error)
        }
    }

    override fun e(container: nb.r_2): Any? = FirebaseInstallationsRegistrar.a(container)

    companion object {

        @JvmStatic
        fun hashCombine(value: Long, seed: Int, multiplier: Int): Int {
            // Long.hashCode folds the high and low 32 bits; for value 5L, seed 3 and multiplier 31
            // the result is (5 + 3) * 31 = 248, and large products wrap around Int.
            return (value.hashCode() + seed) * multiplier
        }

        @JvmStatic
        fun <T> updateComposable(
            composer: androidx.compose.runtime.e,
            value: androidx.compose.ui.platform.q1_2?,
            block: (Any?, Any?) -> Unit,
            result: androidx.compose.runtime.e,
        ): androidx.compose.runtime.z0_2<T> {
            // Order matters: Updater.b runs with the value and block, then composer.h(), and only
            // then is result wrapped in z0_2.
            Updater.b(composer, value, block)
            composer.h()
            return androidx.compose.runtime.z0_2(result)
        }

        @JvmStatic
        fun concatChecked(result: Int, query: String?, property: String?): String {
            // The Int sets the builder's initial capacity and is not part of the text; a null
            // query or property appends the four letters null.
            val c = StringBuilder(result).append(query).append(property).toString()
            return c
        }

        @JvmStatic
        fun concatAll(value: Int, query: String?, property: String?, order: String?): String {
            // The Int is capacity here as well: for query "a", property "b" and order "c" the
            // result is "abc" whatever value is.
            return StringBuilder(value).append(query).append(property).append(order).toString()
        }

        @JvmStatic
        fun concatWithChar(query: String, property: String?, char: Char): String {
            return StringBuilder(query).append(property).append(char).toString()
        }

        @JvmStatic
        fun <T> appendListWithChar(
            query: StringBuilder,
            property: List<T>?,
            order: Char
        ): String {
            // The caller's builder is changed in place; a list [1, 2] with order ';' appends "[1,
            // 2];" and the whole builder text is returned.
            query.append(property).append(order)
            return query.toString()
        }

        @JvmStatic
        fun <T> queryStrings(
            query: QueryBuilder<T>,
            terminal: Property<T>,
            errorMessage: String?,
            stringOrder: QueryBuilder.StringOrder,
            query1: String?
        ): List<T> {
            // query1 plays no part; terminal, errorMessage and stringOrder go to k before d() and
            // k() produce the list.
            query.k(terminal, errorMessage, stringOrder)
            return query.d().k()
        }

        @JvmStatic
        fun invokeWithFlags(
            i: Int,
            child: (ComposerImpl, Int) -> Unit,
            composer: ComposerImpl,
            first: Boolean,
            second: Boolean,
            third: Boolean
        ) {
            // child runs first with composer and i, then W receives first, second and third in
            // that order.
            child.invoke(composer, i)
            composer.W(first)
            composer.W(second)
            composer.W(third)
        }
    }
}
