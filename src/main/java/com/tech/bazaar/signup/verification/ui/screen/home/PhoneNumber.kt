/*
 * Renders one full-width row with a grey "Phone number" label, the given number and a tappable
 * phone icon. Tapping the icon first sends an analytics event carrying the number to logEvent,
 * then passes the same number to onNumberClicked. The composable holds no state, so the caller
 * decides what a tap does.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import analytics.AnalyticsEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import typography.appFontFamily
import typography.appTypography

@Composable
fun PhoneNumber(
    number: String,
    onNumberClicked: (String) -> Unit,
    logEvent: (AnalyticsEvent) -> Unit,
) {
    // Vertical centring keeps the label, the number and the icon on one line. Weights share the
    // width: 0.4, 0.4 and 0.15 add up to 0.95, so each text gets about 42% of the row and the icon
    // about 16%.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "Phone number",
            modifier = Modifier
                .weight(0.4f)
                .padding(start = AppTheme.horizontalPadding),
            color = Color(0xFF69757B),
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = Color(0xFF69757B),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily,
                letterSpacing = 0.16.sp,
            ),
        )
        Text(
            text = number,
            modifier = Modifier.weight(0.4f),
            color = Color.Black,
            textAlign = TextAlign.End,
            style = appTypography.phoneText,
        )

        // The row's end padding sits on the icon, so the icon's slot lines up with the label's
        // start inset. Because padding comes after clickable, that padded strip is part of the tap
        // target.
        Image(
            painter = painterResource(id = R.drawable.phone_icon),
            contentDescription = "image description",
            modifier = Modifier
                .weight(0.15f)
                .width(AppTheme.iconSize)
                .height(AppTheme.iconSize)
                .clickable {
                    // The event is logged before onNumberClicked runs, with the number stored
                    // under the shop_number key.
                    logEvent(
                        AnalyticsEvent(
                            "verification_shop_number_clicked",
                            hashMapOf("shop_number" to number)
                        )
                    )
                    onNumberClicked(number)
                }
                .padding(end = AppTheme.horizontalPadding),
            alignment = Alignment.Center,
        )
    }
}
