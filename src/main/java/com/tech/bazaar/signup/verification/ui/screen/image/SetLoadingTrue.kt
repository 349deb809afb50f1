/*
 * Marks loading as started by setting the shared isLoading state to true when invoked.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.compose.runtime.MutableState

internal class SetLoadingTrue(private val isLoading: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
    }
}
