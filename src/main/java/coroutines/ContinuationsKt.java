/*
 * Starts a coroutine by resuming a continuation, obtained through z_2 calls, with a successful
 * Unit result via ContinuationDispatcher.resumeCancellable. If anything throws, the separate
 * completion continuation is resumed with a failure result and the throwable is rethrown, so the
 * caller sees the error both ways.
 */
package coroutines;

import androidx.compose.material.z_2;

import dispatch.ContinuationDispatcher;

import functions.TwoArgFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationsKt {
    public static final void runSuspendUnit(Continuation<? super Unit> continuation, Continuation<?> continuation2) {
        try {
            Continuation intercepted = z_2.z(continuation);
            Unit unit = Unit.INSTANCE;
            ContinuationDispatcher.resumeCancellable(null, Result.constructor_impl(unit), intercepted);
        } catch (Throwable th) {
            // The failure goes to continuation2, not to the continuation that was started, and it
            // is delivered before the exception propagates.
            continuation2.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }
    
    public static void runSuspendWithReceiver(TwoArgFunction block, Object receiver, Continuation completion) {
        try {
            Continuation intercepted = z_2.z(z_2.o(block, receiver, completion));
            Unit unit = Unit.INSTANCE;
            ContinuationDispatcher.resumeCancellable(null, Result.constructor_impl(unit), intercepted);
        } catch (Throwable th) {
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw th;
        }
    }
}
