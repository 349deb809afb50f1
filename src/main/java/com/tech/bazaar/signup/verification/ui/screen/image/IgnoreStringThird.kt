/*
 * A third do-nothing string callback; its argument is dropped unused.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

internal object IgnoreStringThird : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
