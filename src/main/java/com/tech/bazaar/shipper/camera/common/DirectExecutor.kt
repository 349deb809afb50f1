package com.tech.bazaar.shipper.camera.common

import java.util.concurrent.Executor

/** An Executor that ensures that the Runnable is run on the current thread.  */
internal class DirectExecutor : Executor {
    /**
     * Runs synchronously. execute returns only after r finishes, and its exceptions reach the
     * caller.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
