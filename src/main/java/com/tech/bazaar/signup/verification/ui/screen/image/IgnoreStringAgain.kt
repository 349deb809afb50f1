/*
 * Another string callback with an empty body; invoking it changes nothing.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

internal object IgnoreStringAgain : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
