/*
 * Draws the customer signup header as one row: an optional back arrow, the title text, then an
 * optional WhatsApp icon that takes the width the earlier items leave and sits at its right edge.
 * Callers choose which icons appear through two flags and supply the callbacks those icons fire
 * when tapped. The second overload maps the argument names another step uses onto the first, in a
 * different order, and keeps no state of its own.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import typography.AppTypography

/**
 * Each icon is drawn only when its flag is true, so with both flags false the row holds just the
 * title.
 */
@Composable
fun CustomerSignupTopBar(
    title: String,
    isBackEnabled: Boolean,
    onBackPressed: () -> Unit,
    onCallSupport: () -> Unit,
    isWhatsappEnabled: Boolean,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(top = AppTheme.spaceXXSmall, bottom = AppTheme.spaceXXSmall)
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spaceXXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow is a square of spaceLarge on each side, nudged 2dp down to line up with
            // the title, and a tap on it calls onBackPressed.
            if (isBackEnabled) {
                Image(
                    painter = painterResource(id = R.drawable.round_arrow_back_24),
                    contentDescription = "image description",
                    modifier = Modifier.padding(top = 2.dp)
                        .width(AppTheme.spaceLarge)
                        .height(AppTheme.spaceLarge)
                        .clickable(onClick = { onBackPressed() }),
                    contentScale = ContentScale.FillHeight
                )
            }

            Text(
                text = title,
                style = AppTypography.titleStyle
            )
            // This icon comes last because Row measures its children in order, so its fillMaxWidth
            // receives only the width the arrow and the title leave.
            if (isWhatsappEnabled) {
                WhatsappIcon(onCallSupport = onCallSupport)
            }
        }
    }
}

/**
 * Meant to be the last child of a Row: placed earlier, its fillMaxWidth would take the remaining
 * width ahead of the items after it.
 */
@Composable
fun WhatsappIcon(onCallSupport: () -> Unit) {
    // Setting indication to null means a tap shows no ripple, and remember keeps the same
    // interaction source across recompositions.
    Image(
        painter = painterResource(id = R.drawable.ic_whatsapp),
        contentDescription = "",
        // Icon is pushed to the end of the remaining row width
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onCallSupport() }
            )
            .wrapContentSize()
            .fillMaxWidth(),
        alignment = Alignment.CenterEnd,
        contentScale = ContentScale.Crop
    )
}

/**
 * The top bar under the names the shop image step gives its arguments: onNextButtonClick is the
 * support call the bar's WhatsApp icon makes, showProgress whether that icon shows.
 */
@Composable
fun CustomerSignupTopBar(
    title: String,
    onBackClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    showProgress: Boolean,
    isBackEnabled: Boolean,
) = CustomerSignupTopBar(title, isBackEnabled, onBackClick, onNextButtonClick, showProgress)
