/*
 * Does nothing when invoked; it can be used where a no-argument action is expected.
 */
package com.tech.bazaar.shipper.plan_tour.view

internal object LockIntentDialogNoOp: () -> Unit {
    override fun invoke() {

    }
}
