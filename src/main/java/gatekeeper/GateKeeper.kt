/*
 * Holds a named boolean flag with value equality: two instances are equal only when both name and
 * value match, and hashCode combines those same fields.
 */
package gatekeeper

class GateKeeper(
    val name: String,
    val value: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The flag adds 1 for true and 0 for false, so a name hash h gives 31*h + 1 when set.
        result = 31 * result + (if (value) 1 else 0)
        return result
    }

    override fun toString(): String = "GateKeeper(name=$name, value=$value)"
}
