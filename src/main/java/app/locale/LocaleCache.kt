/*
 * Builds a LocaleSnapshot of LocaleItem entries, each wrapping a JavaLocale, from the system
 * default LocaleList, and reuses it while the default list is the same object. Both cache fields
 * are read and written under one lock, so concurrent callers always see a matching pair.
 */
package app.locale

import android.os.LocaleList
import app.input.Preconditions

/**
 * Caches a snapshot of the user's locale list based on Android `LocaleList`.
 */
class LocaleCache {
    private val lock = Preconditions()
    private var cachedLocaleList: LocaleSnapshot? = null
    private var lastLocaleList: LocaleList? = null

    fun getLocaleList(): LocaleSnapshot {
        val localeList = LocaleList.getDefault()

        synchronized(lock) {
            val cached = cachedLocaleList
            // Identity, not equality: a new LocaleList instance with equal contents still rebuilds
            // the snapshot.
            if (cached != null && localeList === lastLocaleList) {
                return cached
            }

            val size = localeList.size()
            val localeIdentities = ArrayList<LocaleItem>(size)

            repeat(size) { index ->
                val androidLocale = localeList[index]
                val javaLocale = JavaLocale(androidLocale)
                localeIdentities.add(LocaleItem(javaLocale))
            }

            val snapshot = LocaleSnapshot(localeIdentities)
            lastLocaleList = localeList
            cachedLocaleList = snapshot
            return snapshot
        }
    }
}
