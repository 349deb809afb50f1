/*
 * Discards every analytics event and fills the logger callback in previews.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import analytics.AnalyticsEvent

object CustomerInfoPreview3 : Function1<AnalyticsEvent, Unit> {
    override fun invoke(it: AnalyticsEvent) {
    }
}
