/*
 * Draws a full-width section title in dark gray, medium-weight 14sp text with wide letter spacing;
 * padding is 16dp on start, top and end but only 8dp below, so the title sits closer to the
 * content that follows.
 */
package com.tech.bazaar.shipper.pickup.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

@Composable
fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 8.dp),
        fontSize = 14.sp,
        color = colorResource(id = R.color.dark_gray),
        letterSpacing = 2.14.sp,
        fontWeight = FontWeight.Medium
    )
}
