/*
 * Each override loops over `inner` in list order and makes the same call on every delegate. The
 * list-returning methods concatenate the delegates' results into a new `ArrayList`. The
 * `inOutResult` methods pass the caller's list straight through, so each delegate appends to it.
 * With an empty `inner`, the list-returning methods return an empty list and the in/out methods
 * leave `inOutResult` unchanged.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.c_2
import kotlin.reflect.jvm.internal.impl.name.f_2

/**
 * A [ScopeContributor] which passes every call on to each of the [ScopeContributor]s in [inner]
 * and combines what they contribute.
 */
class CompositeScopeContributor(val inner: List<ScopeContributor>) : ScopeContributor {
    override fun collectFunctions(
        c: c_2,
        thisDescriptor: d_2,
    ): List<Any?> {
        // Duplicates are kept. For example, two delegates returning [f] and [f, g] yield [f, f,
        // g].
        val result = ArrayList<Any?>()
        for (delegate in inner) {
            result.addAll(delegate.collectFunctions(c, thisDescriptor))
        }

        return result
    }

    /**
     * Works like `collectFunctions`, but `thisDescriptor` here is the Java-descriptor `c_2` type,
     * not `d_2`.
     */
    override fun collectConstructors(
        c: c_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.c_2,
    ): List<Any?> {
        val result = ArrayList<Any?>()
        for (delegate in inner) {
            result.addAll(delegate.collectConstructors(c, thisDescriptor))
        }

        return result
    }

    override fun collectFunctionsByName(
        c: c_2,
        thisDescriptor: d_2,
        name: f_2,
        inOutResult: MutableList<Any?>,
    ) {
        // Later delegates run after earlier ones have appended, so they can see those additions in
        // `inOutResult`.
        for (delegate in inner) {
            delegate.collectFunctionsByName(c, thisDescriptor, name, inOutResult)
        }
    }

    override fun collectProperties(
        c: c_2,
        thisDescriptor: d_2,
    ): List<Any?> {
        val result = ArrayList<Any?>()
        for (delegate in inner) {
            // `+=` on this mutable list appends the whole returned list, like `addAll` above.
            result += delegate.collectProperties(c, thisDescriptor)
        }
        return result
    }

    override fun collectPropertiesInto(
        c: c_2,
        thisDescriptor: d_2,
        inOutResult: MutableList<Any?>,
    ) {
        for (delegate in inner) {
            delegate.collectPropertiesInto(c, thisDescriptor, inOutResult)
        }
    }

    override fun collectPropertiesByName(
        c: c_2,
        thisDescriptor: d_2,
        name: f_2,
        inOutResult: MutableList<Any?>,
    ) {
        for (delegate in inner) {
            delegate.collectPropertiesByName(c, thisDescriptor, name, inOutResult)
        }
    }

    override fun collectConstructorsByName(
        c: c_2,
        thisDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.c_2,
        name: f_2,
        inOutResult: MutableList<Any?>,
    ) {
        for (delegate in inner) {
            delegate.collectConstructorsByName(c, thisDescriptor, name, inOutResult)
        }
    }
}
