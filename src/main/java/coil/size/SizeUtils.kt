/*
 * Compares a size with ORIGINAL through data-class equality.
 */
package coil.size

inline val Size.isOriginal: Boolean /** @see Size.ORIGINAL */
    get() = this == Size.ORIGINAL
