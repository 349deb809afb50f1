/*
 * A (String) -> Unit callback that ignores its argument and has no effect.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

internal object IgnoreString : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
