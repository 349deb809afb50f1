/*
 * Writes in-memory event states into the persisted event collection. It loads that collection with
 * com.facebook.appevents.b.a, adds each state's c() events under its pair, then saves with
 * com.facebook.appevents.b.b. Both methods lock this object, so two persists never overlap. Any
 * throwable inside goes to c7.a_2.a instead of propagating.
 */
package app.analytics.events

import com.facebook.appevents.AccessTokenAppIdPair

object EventPersister {
    @bj.b
    @Synchronized
    fun persistEvent(accessTokenAppIdPair: AccessTokenAppIdPair, eventsState: m6.l_2?) {
        // When c7.a_2.b returns true for this class, both methods return without doing anything.
        if (c7.a_2.b(EventPersister::class.java)) {
            return
        }
        try {
            val internalFlag = com.facebook.appevents.internal.f_2.a
            val events = com.facebook.appevents.b.a()
            // A null eventsState throws here, before b.b runs, so nothing is saved and the error
            // goes to the catch.
            events.addEvents(accessTokenAppIdPair, eventsState!!.c())
            com.facebook.appevents.b.b(events)
        } catch (th: Throwable) {
            c7.a_2.a(EventPersister::class.java, th)
        }
    }

    @bj.b
    @Synchronized
    fun persistAllEvents(eventsToPersist: AppEventStore) {
        if (c7.a_2.b(EventPersister::class.java)) {
            return
        }
        try {
            val internalFlag = com.facebook.appevents.internal.f_2.a
            val events = com.facebook.appevents.b.a()
            for (accessTokenAppIdPair in eventsToPersist.getAccessTokenAppIdPairs()) {
                val nullableInternal: m6.l_2?
                synchronized(eventsToPersist) {
                    nullableInternal = eventsToPersist.stateMap[accessTokenAppIdPair]
                }
                if (nullableInternal == null) {
                    // A missing entry aborts the whole batch. b.b is never reached, so none of the
                    // pairs gathered so far are saved.
                    throw IllegalStateException("Required value was null.")
                }
                events.addEvents(accessTokenAppIdPair, nullableInternal.c())
            }
            com.facebook.appevents.b.b(events)
        } catch (th: Throwable) {
            c7.a_2.a(EventPersister::class.java, th)
        }
    }
}
