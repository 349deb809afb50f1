/*
 * Ignores the clicked number and fills the phone callback in previews.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

object CustomerInfoPreview1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
