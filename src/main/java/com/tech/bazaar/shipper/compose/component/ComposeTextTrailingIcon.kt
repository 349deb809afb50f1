/*
 * Lays out one full-width row: the text, an optional indicator badge, and an icon pushed to the
 * trailing edge by a weighted spacer. The caller's modifier comes first in the chain, so something
 * like a clickable passed in by ComposeExpandable covers the whole row, including its background
 * and padding.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.getSpacing

@Composable
fun ComposeTextTrailingIcon(
    modifier: Modifier = Modifier,
    background: Color = Color.Transparent,
    @DrawableRes icon: Int,
    text: String,
    indicatorText: String = "",
    textStyle: TextStyle = MaterialTheme.typography.h5,
) {

    // Background is applied before padding, so the colour fills the padded area too, not just the
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .padding(getSpacing().cardElevation),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = text,
            style = textStyle
        )
        // With the default empty indicatorText, both the gap spacer and the badge are skipped, so
        // the text sits directly before the flexible spacer.
        if (indicatorText.isNotEmpty()) {
            Spacer(modifier = Modifier.width(getSpacing().large))
            ComposeTextWithBackground(
                text = indicatorText
            )
        }
        // Pushes the icon to the end of the row
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
        )
    }
}

@Preview
@Composable
private fun ComposeTextLeadingIconPreview() {
    // Sets a non-transparent background and a non-empty indicator so the preview shows the badge
    // branch and the coloured row.
    ComposeTextTrailingIcon(
        background = Color(0xFF69767B),
        icon = R.drawable.ic_icon_next,
        text = "1-222-333",
        indicatorText = "3rd count"
    )
}
