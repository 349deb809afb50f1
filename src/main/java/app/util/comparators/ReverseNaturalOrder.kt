/*
 * Swaps the `compareTo` arguments for descending order. `reversed` returns `NaturalOrder`.
 */
package app.util.comparators

object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
