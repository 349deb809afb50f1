/*
 * Does nothing when called and fills the exit callback in previews.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

object CustomerRejectedScreenPreview1 : Function0<Unit> {
    override fun invoke() {
    }
}
