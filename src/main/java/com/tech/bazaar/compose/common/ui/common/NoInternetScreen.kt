/*
 * Shows a full-screen "no internet" state: an icon above a centered message, drawn over a
 * background color chosen by the caller. NoInternetScreen puts the layout inside
 * AnimatedVisibility and sends the message line through NoInternetText. If no text is given, the
 * message comes from the app's no_internet_message string resource.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R

/**
 * Draws the message centered in the theme's h6 style, with AppTheme.padding above it so it sits
 * below the icon with a gap.
 */
@Composable
fun NoInternetText(
    text: String,
    textColor: Color
) {

    Text(
        modifier = Modifier.padding(top = AppTheme.padding),
        text = text,
        color = textColor,
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center
    )

}

/**
 * The default text is read with stringResource when the screen is composed, so it follows the
 * current locale. Visibility defaults to false, so the screen stays hidden until the caller sets
 * it to true.
 */
@Composable
internal fun NoInternetScreen(
    text: String = stringResource(id = R.string.no_internet_message),
    backgroundColor: Color,
    textColor: Color,
    visibility: Boolean = false
) {

    // Fades in from 40% opacity and fades out over 250 ms. UI tests find it by the tag
    // "noInternetScreen".
    AnimatedVisibility(
        modifier = Modifier.testTag("noInternetScreen"),
        visible =  visibility,
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(animationSpec = tween(250))
    ) {

        // The drawable is only loaded while the content is composed, which means while the screen
        // is visible or animating.
        val painter = painterResource(R.drawable.ic_no_internet)

        // The column fills its parent and paints the background, so it hides whatever lies beneath
        // it. Only the bottom edge uses tinyPadding. Both children are centered horizontally and
        // vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor)
                .padding(
                    start = AppTheme.padding,
                    end = AppTheme.padding,
                    bottom = AppTheme.tinyPadding
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {

                Image(
                    painter = painter,
                    contentDescription = "No Internet Connection"
                )

                NoInternetText(
                    text = text,
                    textColor = textColor
                )

            }
        )

    }

}
