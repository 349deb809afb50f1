/*
 * Builds a screen's top bar with an optional back arrow followed by the title in heading style.
 * When isBackEnabled is false, the arrow is left out entirely and the title starts at the row's
 * padded edge. When it is true, tapping the arrow calls onBackPressed. No state is kept, so the
 * caller supplies both the flag and the back action.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import typography.appTypography

@Composable
fun SignupVerificationTopBar(
    title: String,
    isBackEnabled: Boolean,
    onBackPressed: () -> Unit,
) {
    // Start, top and bottom use the theme's horizontal padding, while the end uses the smaller
    // spacing value.
    Row(
        modifier = Modifier
            .padding(
                start = AppTheme.horizontalPadding,
                top = AppTheme.horizontalPadding,
                end = AppTheme.smallSpacing,
                bottom = AppTheme.horizontalPadding,
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
    ) {
        if (isBackEnabled) {
            // Clickable follows the fixed width and height, so the tap area is just the icon-sized
            // square.
            Image(
                painter = painterResource(id = R.drawable.round_arrow_back_24),
                contentDescription = "image description",
                modifier = Modifier
                    .width(AppTheme.iconSize)
                    .height(AppTheme.iconSize)
                    .clickable {
                        onBackPressed()
                    },
                contentScale = ContentScale.FillHeight,
            )
        }

        // Arrangement adds no gap between children, so this start padding is the only space
        // between the arrow and the title. It drops to zero without the arrow so the title is not
        // indented twice.
        Text(
            text = title,
            style = appTypography.heading,
            modifier = Modifier.padding(start = if (isBackEnabled) AppTheme.horizontalPadding else 0.dp)
        )
    }
}
