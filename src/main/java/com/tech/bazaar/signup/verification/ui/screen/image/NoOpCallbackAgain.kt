/*
 * A second no-argument callback that does nothing when invoked.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

internal object NoOpCallbackAgain : () -> Unit {
    override fun invoke() {
    }
}
