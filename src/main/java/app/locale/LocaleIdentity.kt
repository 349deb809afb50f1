package app.locale

/** A locale known by its BCP 47 language tag (JavaLocale wraps java.util.Locale as one). */
interface LocaleIdentity {
    fun getLanguageTag(): String
}

/** The user's locale list at one moment, as LocaleCache keeps it. */
class LocaleSnapshot(val items: List<LocaleItem>)
