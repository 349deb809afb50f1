/*
 * Merges collections into insertion-ordered sets and drops null or empty member scopes from a
 * list.
 */
package util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

fun <T> concat(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // When the second collection is empty, the first is returned unchanged, even if it is null.
    if (collection.isEmpty()) {
        return collection1
    }
    if (collection1 == null) {
        return collection
    }
    // A LinkedHashSet is changed in place; any other collection is copied, so [a,b] plus [b,c]
    // gives {a,b,c}.
    if (collection1 is LinkedHashSet) {
        collection1.addAll(collection)
        return collection1
    }

    val result = LinkedHashSet(collection1)
    result.addAll(collection)

    return result
}

fun filterScopes(scopes: ArrayList<MemberScope?>): SmartSet<MemberScope> {
    val result = SmartSet.create<MemberScope>()

    for (scope in scopes) {
        // Null entries and the shared Empty scope are skipped.
        if (scope == null || scope == MemberScope.Empty.INSTANCE) continue

        result.add(scope)

    }
    return result
}
