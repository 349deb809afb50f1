/*
 * Shows one fixed-height row that pairs a gray label with a store name set against the right edge
 * in the theme accent color, plus a design-time preview. The label keeps its natural width, and
 * the name fills whatever width is left, so only the name is ever cut short.
 */
package com.tech.bazaar.shipper.pickup.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R

@Composable
fun StoreNameUI(
    title: String,
    storeName: String
) {
    // The row height comes from the view_4x dimension resource instead of from the text, so the
    // row stays the same height whatever the text length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.view_4x)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This text has no weight, so Row measures it first at its natural width and it is never
        // squeezed by a long store name.
        Text(
            modifier = Modifier,
            text = title,
            color = colorResource(R.color.text_gray),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.interregular)),
            letterSpacing = 0.025.em
        )
        // weight(1f) gives the name all the width left after the label; TextAlign.End pushes short
        // names to the right edge, and text past four lines ends in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = storeName,
            color = Color(ThemeColors.accent.toULong()),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.interregular)),
            letterSpacing = 0.025.em,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}

/**
 * Preview at 340 by 200 dp with sample text.
 */
@Preview(name = "Pickup Store Name UI", widthDp = 340, heightDp = 200, showBackground = true)
@Composable
private fun StoreNameUIPreview() {
    StoreNameUI(title = "Store Name:", storeName = "Sample store")
}
