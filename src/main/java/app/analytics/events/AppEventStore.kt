/*
 * Groups events by access-token/app-id pair, with one m6.l_2 state object per pair. addEvents
 * walks the pairs of a PersistedEvents batch, gets or builds each pair's state through
 * getOrCreateStore, and hands every event to that state's a method. getEventCount adds up the
 * sizes of each state's c collection. All four methods lock the store instance, and getEventCount
 * also locks each state while it reads the size.
 */
package app.analytics.events

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.PersistedEvents

class AppEventStore {

    /**
     * EventPersister reads this map directly while it holds this store's lock.
     */
    val stateMap = HashMap<AccessTokenAppIdPair, m6.l_2>()

    @Synchronized
    fun addEvents(persistedEvents: PersistedEvents) {
        val entrySet = persistedEvents.entrySet()
        val i = entrySet.iterator()
        while (i.hasNext()) {
            val mutableEntry = i.next()
            val eventsState = getOrCreateStore(mutableEntry.key)
            // A null state means no device settings were available for the pair, so that pair's
            // events are skipped.
            if (eventsState != null) {
                val set = mutableEntry.value
                val it = set.iterator()
                while (it.hasNext()) {
                    eventsState.a(it.next())
                }
            }
        }
    }

    @Synchronized
    fun getEventCount(): Int {
        var accTotal = 0
        val it = stateMap.values.iterator()
        while (it.hasNext()) {
            val state = it.next()
            val numStoredEvents: Int
            synchronized(state) {
                // A state adds 0 to the total when c7.a_2.b returns true for it. It also adds 0
                // when reading its size throws, and the throwable is passed to c7.a_2.a.
                numStoredEvents = if (c7.a_2.b(state)) 0 else
                    try {
                        state.c.size
                    } catch (th: Throwable) {
                        c7.a_2.a(state, th);
                        0
                    }
            }
            accTotal += numStoredEvents
        }
        return accTotal;
    }

    @Synchronized
    fun getOrCreateStore(accessTokenAppIdPair: AccessTokenAppIdPair): m6.l_2? {
        var eventsState = stateMap[accessTokenAppIdPair]
        if (eventsState == null) {
            val context = com.facebook.c_2.a()
            val deviceSettings = x6.a_2.a_3.a(context)
            // Without device settings no state is built, nothing is stored and the caller gets
            // null. An entry that already exists is simply put back unchanged.
            if (deviceSettings != null) {
                eventsState = m6.l_2(deviceSettings, com.facebook.appevents.d_2.a(context))
            }
        }
        if (eventsState == null) {
            return null
        }
        stateMap[accessTokenAppIdPair] = eventsState
        return eventsState
    }

    @Synchronized
    fun getAccessTokenAppIdPairs(): Set<AccessTokenAppIdPair> {
        return stateMap.keys
    }
}
