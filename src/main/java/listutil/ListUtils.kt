/*
 * Wraps one item, even a null one, in a one-element read-only list.
 */
package listutil

object ListUtils {
    fun <T> singletonListOf(item: T): List<T> = listOf(item)
}
