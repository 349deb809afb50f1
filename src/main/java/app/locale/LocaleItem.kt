/*
 * Equality and hash use only the language tag, so two items wrapping different locale objects with
 * the same tag are equal and hash alike.
 */
package app.locale

class LocaleItem(
    val locale: LocaleIdentity
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other !is LocaleItem) {
            return false
        }

        if (this === other) {
            return true
        }

        return this.locale.getLanguageTag() == other.locale.getLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.getLanguageTag()
    }
}
