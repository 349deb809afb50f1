/*
 * Implements four callback interfaces in one class, and each entry point casts the untyped target
 * and payload fields to the types that entry point needs. attachCompleter ties a
 * CallbackToFutureAdapter completer to a Deferred job's completion. fetch passes a map of
 * attributes to a ConfigFetchHandler. get applies the write results of a committed mutation batch
 * to the cached documents in a LocalStore, then collects the keys whose results carry transform
 * values. dispatch forwards one invalidation set to two observers in turn.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import kotlinx.coroutines.Deferred
import mc.MutationBatchResult
import n9.Task
import n9.TaskListener
import oc.ResultListener
import rc.InvalidationSet
import rc.InvalidationTracker.InvalidationObserver
import app.input.Preconditions

/**
 * The meaning of target and payload depends on which method is called, so a BatchTask built for
 * one interface throws ClassCastException if it is used through another.
 */
class BatchTask(
    val target: Any?,
    val payload: Any?
) : CallbackToFutureAdapter.Resolver<Any>, InvalidationObserver, ResultListener<Any?>, TaskListener<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        val job = target as Deferred<*>
        // The handler receives the completer and the job; invokeOnCompletion runs it whether the
        // job finishes normally, fails or is cancelled, and this call returns at once.
        job.invokeOnCompletion(AsListenableFutureHandler(completer, job))
        // CallbackToFutureAdapter uses the returned object only as a label in the future's
        // toString.
        return payload
    }

    override fun fetch(request: Task<Any?>): Any? {
        val handler = target as ConfigFetchHandler
        // This cast is unchecked, so a map with other key or value types is not caught here.
        val attributes = payload as Map<String, String>
        val codes = ConfigFetchHandler.j
        return handler.b(0L, request, attributes)
    }

    override fun get(): Any? {
        val localStore = target as LocalStore
        val batchResult = payload as MutationBatchResult

        val batch = batchResult.a
        localStore.c.f(batch, batchResult.d)

        val mutations = batch.d
        val results = batchResult.c

        // Apply the write results to every cached document older than the committed version.
        for (key in batch.a()) {
            val doc = localStore.e_3.a(key)
            val docVersion = batchResult.e.d(key)

            Preconditions.j0(docVersion != null, "docVersions should contain every doc in the write.")

            if (doc.c.compareTo(docVersion) < 0) {
                val size = mutations.size
                // Mutations and results are paired by index, so the two lists must have the same
                // length.
                Preconditions.j0(
                    results.size == size,
                    "Mismatch between mutations length (%d) and results length (%d)",
                    size,
                    results.size
                )

                // Each mutation is checked against the current document, so several mutations on
                // one key are applied in list order.
                for (i in 0 until size) {
                    val mutation = mutations.get(i)
                    if (mutation.a == doc.a) {
                        mutation.b(doc, results.get(i))
                    }
                }

                if (doc.n()) {
                    localStore.e_3.f(doc, batchResult.b)
                }
            }
        }

        localStore.c.h(batch)
        localStore.c.a()
        localStore.d.f(batch.a)

        val queryEngine = localStore.f
        val set = HashSet<DocumentKey>()

        // Collect the keys of mutations whose results carry transform values.
        for (i in 0 until results.size) {
            // Example: with three results where only the second has a non-empty b, only the second
            // mutation's key goes into the set.
            if (!results.get(i).b.isEmpty()) {
                set.add(mutations.get(i).a)
            }
        }

        val updatedDocs = queryEngine.a.getAll(set)
        queryEngine.g(updatedDocs)

        // The result covers every key in the batch, not only the keys collected in the set.
        return localStore.f.b(batch.a())
    }

    override fun dispatch(invalidationSet: InvalidationSet) {
        val first = target as InvalidationObserver
        val second = payload as InvalidationObserver
        first.dispatch(invalidationSet)
        second.dispatch(invalidationSet)
    }
}
