/*
 * Compares two items selector by selector, and the first non-zero comparison decides. With no
 * selectors, or when every selector ties, the result is 0.
 */
package app.util.comparators

import app.functions.OneArgFunction
import io.grpc.t_2

class SelectorComparator<T>(
    private vararg val selectors: OneArgFunction,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        var cmp = 0
        for (selector in selectors) {
            // `compareValues` sorts a null selected value before any non-null one.
            cmp = compareValues((selector.invoke(o1) as Comparable<Any>), (selector.invoke(o2) as Comparable<Any>))
            if (cmp != 0) {
                break
            }
        }
        return cmp
    }
}
