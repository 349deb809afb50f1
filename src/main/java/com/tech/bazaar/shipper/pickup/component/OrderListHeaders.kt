/*
 * Draws the header row for an order item list, with a left-aligned "ITEM DETAILS" label and a
 * right-aligned "MIQDAAR" label in the same black, bold 10sp, letter-spaced style. The row fills
 * the width with 16dp side padding. The labels split the remaining width 1.5 to 1 by weight, which
 * is 60% and 40%. For example, a 360dp row leaves 328dp, giving 196.8dp and 131.2dp.
 */
package com.tech.bazaar.shipper.pickup.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

@Composable
fun OrderListHeaders() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "ITEM DETAILS",
            modifier = Modifier.weight(1.5f, fill = true),
            color = colorResource(id = R.color.black),
            fontSize = 10.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.intersemibold)),
            letterSpacing = 1.2.sp,
            textAlign = TextAlign.Start,
        )

        // The 4dp end padding sits inside this label's weighted share. With End alignment, its
        // text ends 20dp in from the row's right edge: 16dp of row padding plus 4dp.
        Text(
            text = "MIQDAAR",
            modifier = Modifier.weight(1f, fill = true).padding(end = 4.dp),
            color = colorResource(id = R.color.black),
            fontSize = 10.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.intersemibold)),
            letterSpacing = 1.2.sp,
            textAlign = TextAlign.End,
        )
    }
}
