/*
 * Runs Room callables from coroutines. createFlow wraps a query in a flow. execute and
 * executeWithCancellation call the callable directly when database.m() and database.j() are both
 * true. Otherwise they run it on the dispatcher of an enclosing TransactionElement, or on one from
 * DatabaseDispatchers if there is none. executeWithCancellation launches a job and links the
 * caller's cancellation to a CancellationSignal, while execute only switches context.
 */
package androidx.room

import android.os.CancellationSignal
import cb.CoroutineLaunchUtils
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.z0_2
import app.chat.data.MessageListQuery
import w8.DatabaseDispatchers

fun createFlow(db: RoomDatabase, ss: Array<String>, e: MessageListQuery): Flow<Any?> {
    // The query must also implement Callable, or this cast throws ClassCastException before any
    // flow is built.
    val o = CreateFlowBlock(false, db, ss, e as Callable<*>, null)
    return flow(o as suspend FlowCollector<Any?>.() -> Unit)
}

suspend fun executeWithCancellation(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? {
    val o: Any?
    if (database.m() && database.j()) {
        o = callable.call()
    } else {
        val transactionElement = coroutineContext.get(TransactionElement.Key)
        // Inside a transaction the call uses that transaction's dispatcher; outside one, the
        // dispatcher comes from DatabaseDispatchers.
        val transactionDispatcher = transactionElement?.transactionDispatcher ?: DatabaseDispatchers.cancellableDispatcher(database)

        // The continuation is given to ExecuteJob, so the caller stays suspended until that job
        // resumes it.
        o = suspendCancellableCoroutine<Any>(fun (continuation) {
            val job = CoroutineLaunchUtils.launch(z0_2.c, transactionDispatcher, null, ExecuteJob(callable, continuation, null), 2)

            // If the caller is cancelled while waiting, the handler receives both the signal and
            // the launched job.
            continuation.invokeOnCancellation(CancellationHandler(signal, job))
        })
    }
    return o
}

suspend fun execute(database: RoomDatabase, callable: Callable<*>): Any? {
    val o: Any?
    if (database.m() && database.j()) {
        o = callable.call()
    } else {
        val transactionElement = coroutineContext.get(TransactionElement.Key)
        val transactionDispatcher = transactionElement?.transactionDispatcher ?: DatabaseDispatchers.executeDispatcher(database)

        // Unlike executeWithCancellation, this path takes no signal, and the caller suspends in
        // withContext until ExecuteBlock finishes on the dispatcher.
        o = CoroutineLaunchUtils.withContext(transactionDispatcher, ExecuteBlock(callable, null))
    }
    return o
}
