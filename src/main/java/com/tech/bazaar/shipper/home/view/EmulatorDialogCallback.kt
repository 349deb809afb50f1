/*
 * Closes the home activity when the emulator dialog callback fires.
 */
package com.tech.bazaar.shipper.home.view

internal class EmulatorDialogCallback(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
