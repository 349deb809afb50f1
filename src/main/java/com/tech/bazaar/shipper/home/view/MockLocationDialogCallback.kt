/*
 * Closes the home activity when the mock location dialog callback fires.
 */
package com.tech.bazaar.shipper.home.view

internal class MockLocationDialogCallback(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
