package metadata

/**
 * [toString] returns a JVM signature of this member.
 */
sealed class MemberSignature {
    abstract val name: String

    abstract val desc: String

    abstract fun asString(): String

    /**
     * Final so each subclass prints its JVM form, e.g. "foo(II)V" or "bar:I".
     */
    final override fun toString() = asString()

    /**
     * A method/constructor signature representation combining the [name] of the method and its [desc],
     * which is basically the JVM method signature like "foo(II)V"
     */
    class MethodSignature(override val name: String, override val desc: String) : MemberSignature() {
        override fun asString() = name + desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A FieldSignature with the same name and desc is never equal.
            if (other !is MethodSignature)
                return false
            return name == other.name && desc == other.desc
        }

        // Matches the hash of an equal-valued FieldSignature; equals still tells them apart.
        override fun hashCode() = name.hashCode() * 31 + desc.hashCode()
    }

    /**
     * A field signature representation combining the [name] of the field and its [desc], which is basically the
     * JVM field signature like "bar:I".
     */
    class FieldSignature(override val name: String, override val desc: String) : MemberSignature() {
        /**
         * ':' joins name and desc, so "bar" and "I" give "bar:I".
         */
        override fun asString() = name + ':'.toString() + desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldSignature)
                return false
            return name == other.name && desc == other.desc
        }

        override fun hashCode() = name.hashCode() * 31 + desc.hashCode()
    }
}
