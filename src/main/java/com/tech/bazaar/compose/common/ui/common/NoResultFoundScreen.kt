/*
 * Shows a full-width placeholder panel with an image and a centred message when a list has nothing
 * to show, fading it in and out on the nullable visibility flag. NoResultFoundScreen lays out the
 * image and hands the text to NoResultFoundText, which callers can also use alone. Both default to
 * the no-internet image and message.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.compose.common.theme.Spacing
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R

@Composable
internal fun NoResultFoundScreen(
    visible: Boolean?,
    @StringRes text: Int = R.string.no_internet_message_for_list,
    @DrawableRes image: Int = R.drawable.ic_no_internet,
) {
    // A null visible is treated as false, so the panel stays hidden until a caller sets it true.
    // It fades in from 40% opacity with the default timing and fades out over 250 ms.
    AnimatedVisibility(
        visible = visible ?: false,
        enter = fadeIn(initialAlpha = .4f),
        exit = fadeOut(animationSpec = tween(durationMillis = 250))
    ) {
        // The background spans the full width, and only the sides and bottom are padded. The image
        // and text are centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(ThemeColors.placeholder.toULong()))
                .padding(
                    start = Spacing.mediumLarge,
                    end = Spacing.mediumLarge,
                    bottom = Spacing.x4
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description stays the same whichever image resource is passed in.
            Image(
                painter = painterResource(id = image),
                contentDescription = "No Internet Connection",
            )
            NoResultFoundText(text = text)
        }
    }
}

/**
 * The message is resolved from a string resource and set in the h6 style with the disabled theme
 * colour, centred and spaced above by mediumLarge.
 */
@Composable
fun NoResultFoundText(
    @StringRes text: Int = R.string.no_internet_message_for_list,
) {
    Text(
        text = stringResource(text),
        color = Color(ThemeColors.disabled.toULong()),
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(top = Spacing.mediumLarge)
    )
}
