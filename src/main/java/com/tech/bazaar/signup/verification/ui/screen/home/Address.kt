/*
 * Renders one horizontal row with a fixed "Shop address" label, the given address text and a
 * tappable icon. Tapping the icon first logs an analytics event that carries the address, then
 * passes the shop coordinates to the caller's handler. The composable holds no state of its own:
 * the caller supplies all data and both callbacks.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import analytics.AnalyticsEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import typography.AppTypography
import typography.Roboto

@Composable
fun Address(
    address: String,
    shopLatitude: Double,
    shopLongitude: Double,
    onAddressClicked: (Double, Double) -> Unit,
    logEvent: (AnalyticsEvent) -> Unit,
) {
    // Remaining width is split by weight, so the ratio is 0.3 : 0.5 : 0.15. For example, a 380 dp
    // row gives the label 120 dp, the address 200 dp and the icon 60 dp (0.15 / 0.95 × 380).
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(0.3f)
                .padding(start = AppTheme.spaceSmall),
            text = "Shop address",
            color = Color(0xFF69767B),
            style = TextStyle(
                color = Color(0xFF69767B),
                fontSize = 14.sp,
                fontFamily = Roboto,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.16.sp
            ),
            textAlign = TextAlign.Start
        )

        // End alignment pushes the address against the icon column on its right.
        Text(
            modifier = Modifier.weight(0.5f),
            text = address,
            color = Color.Black,
            style = AppTypography.body,
            textAlign = TextAlign.End
        )

        // The click lambda is remembered with all five inputs as keys. It is rebuilt whenever any
        // of them changes, so it never logs a stale address or sends stale coordinates. Because
        // padding comes after clickable, the end padding also falls inside the tappable area.
        Image(
            modifier = Modifier
                .weight(0.15f)
                .width(AppTheme.iconSize)
                .height(AppTheme.iconSize)
                .clickable(
                    onClick = remember(logEvent, address, onAddressClicked, shopLatitude, shopLongitude) {
                        {
                            // The event is sent before the handler runs.
                            logEvent(
                                AnalyticsEvent(
                                    "verification_shop_address_clicked",
                                    hashMapOf("shop_address" to address)
                                )
                            )
                            // Latitude goes first and longitude second, in the order the handler's
                            // parameters declare.
                            onAddressClicked(
                                shopLatitude,
                                shopLongitude
                            )
                        }
                    }
                )
                .padding(end = AppTheme.spaceSmall),
            painter = painterResource(
                id = R.drawable.address_icon
            ),
            contentDescription = "image description",
            contentScale = ContentScale.Crop,
        )
    }
}
