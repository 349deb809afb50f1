/*
 * Has no state, so any two instances are equal and all hash to zero.
 */
package app.autofill

class AutofillTreeKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillTreeKey) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
