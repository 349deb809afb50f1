/*
 * Renders a customer's contact block as a vertical stack of the phone section, a full-width
 * divider, the address section and a closing separator, spaced by the theme gap. It holds no
 * state. Taps and analytics events leave only through the callbacks, which go unchanged to the
 * child sections.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import analytics.AnalyticsEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.signup.verification.domain.CustomerDetails

@Composable
fun CustomerInfo(
    details: CustomerDetails,
    onNumberClicked: (String) -> Unit,
    onLocationClicked: (Double, Double) -> Unit,
    eventLogger: (AnalyticsEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.space)
    ) {

        // The phone section gets the raw phone string with the click and logging callbacks.
        PhoneNumber(details.phone, onNumberClicked, eventLogger)

        Divider(modifier = Modifier.fillMaxWidth().background(Color(0xFFF5F7FA)).height(1.dp))

        Address(details.address, details.latitude, details.longitude, onLocationClicked, eventLogger)

        Separator()
    }
}
