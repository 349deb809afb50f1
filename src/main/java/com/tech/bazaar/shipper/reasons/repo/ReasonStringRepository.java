/*
 * Declares reads of stored reason data as plain strings and a count, plus a suspending call that
 * clears reasons.
 */
package com.tech.bazaar.shipper.reasons.repo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReasonStringRepository {

    int getPriorityCount();

    List<String> getReasonTexts();
    List<String> getPriorityReasons();
    List<String> getReasonTypes();
    Object clearReasons(Continuation<? super Unit> continuation);
}
