package app.locale

import java.util.Locale

/**
 * Wrapper around [java.util.Locale] providing minimal identity contract.
 */
class JavaLocale(
    val javaLocale: Locale
) : LocaleIdentity {

    /**
     * A BCP 47 tag such as "en-US", which LocaleItem uses as its identity.
     */
    override fun getLanguageTag(): String {
        return javaLocale.toLanguageTag()
    }
}
