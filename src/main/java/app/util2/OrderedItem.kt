/*
 * Orders items by their deprecation level and calls onTied whenever two items compare equal, for
 * example while sorting.
 */
package app.util2

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class OrderedItem : Comparable<OrderedItem> {
    abstract val level: DeprecationLevelValue

    final override fun compareTo(other: OrderedItem): Int {
        val compareResult = level.compareTo(other.level)
        if (compareResult == 0) {
            onTied()
        }
        return compareResult
    }

    abstract fun onTied()
}
