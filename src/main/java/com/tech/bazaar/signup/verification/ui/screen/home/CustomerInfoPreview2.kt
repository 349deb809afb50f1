/*
 * Ignores both coordinates and fills the location callback in previews.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

object CustomerInfoPreview2 : Function2<Double, Double, Unit> {
    override fun invoke(latitude: Double, longitude: Double) {
    }
}
