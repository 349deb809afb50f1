package androidx.room

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

suspend fun createTransactionContext(): Any? {
    val dispatcher = com.google.android.gms.internal.measurement.z0_2.d()
    // Tie the new job to the caller's job so it is cancelled when the caller completes.
    coroutineContext[Job]?.invokeOnCompletion(ControlJobCanceller(dispatcher))
    throw NullPointerException()
}
