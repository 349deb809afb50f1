/*
 * Wraps a flow so that each value is mapped, a start action runs before collection, and upstream
 * errors go to a handler.
 */
package com.tech.bazaar.signup.verification.api.remote;

import kotlinx.coroutines.flow.FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.l1_2;

/**
 * Maps the flow's values to results, adds a start action and catches errors.
 */
public final class RemoteResultMapper {

    public static final FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 asResult(l1_2 flow) {
        ResultKt$asResult$$inlined$map$1 mapped = new ResultKt$asResult$$inlined$map$1(flow);
        ResultKt$asResult$2 startAction = new ResultKt$asResult$2(null);
        // The start action wraps the mapped flow, so it runs before any upstream value is mapped.
        FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1 started = new FlowKt__EmittersKt$onStart$$inlined$unsafeFlow$1(startAction,
                mapped);
        ResultKt$asResult$3 errorAction = new ResultKt$asResult$3(null);
        // Catching wraps all the steps above, so it covers the source, the mapping and the start
        // action, but not exceptions thrown by the downstream collector.
        return new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1(started, errorAction);
    }
}
