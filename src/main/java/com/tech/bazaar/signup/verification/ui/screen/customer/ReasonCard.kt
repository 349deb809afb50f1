/*
 * Renders a flat, outlined card with a 24dp icon followed by a medium-weight text label. Two
 * overloads let callers pass the icon and the text in either order. The second overload only swaps
 * its arguments and calls the first, so both produce the same card.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Montserrat

@Composable
fun ReasonCard(text: String, imageId: Int) {
    // Zero elevation with a 1dp light border gives the card an outline instead of a shadow, and
    // 4dp vertical padding leaves an 8dp gap between cards stacked with no other spacing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, Color(0xFFD0DBEA)),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text doubles as the icon's content description, so accessibility services read
            // the label for the image as well as for the text.
            Image(
                painter = painterResource(imageId),
                contentDescription = text,
                modifier = Modifier.size(24.dp)
            )
            // An 8dp gap separates the icon from the text. The text sets no line limit, so a long
            // label wraps inside the row.
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                fontFamily = Montserrat,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                letterSpacing = 0.16.sp,
            )
        }
    }
}

/** The card with its icon given first, as the shop image step gives it. */
@Composable
fun ReasonCard(imageId: Int, text: String) = ReasonCard(text, imageId)
