/*
 * Declares logout as a suspending call that takes a no-argument callback, alongside a plain
 * session clear.
 */
package com.tech.bazaar.shipper.logout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface LogoutRepository {

    public Object logout(Function0<Unit> callback, Continuation<? super Unit> continuation);

    public void clearSession();
}
