/*
 * A no-argument callback with an empty body; calling it has no effect.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
