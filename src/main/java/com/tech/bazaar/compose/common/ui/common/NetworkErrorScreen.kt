/*
 * Shows a full-screen error state: an icon above a centered message, drawn over a background color
 * chosen by the caller. NetworkErrorScreen wraps the layout in AnimatedVisibility, so the caller
 * shows or hides it with one boolean. It hands the message line to NetworkErrorText.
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
import androidx.compose.ui.text.style.TextAlign
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R

/**
 * Draws the message in the theme's h6 style and centers it. The top padding keeps it apart from
 * the icon placed above it in the column.
 */
@Composable
fun NetworkErrorText(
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
 * Stays hidden unless the caller passes visibility = true, because that parameter defaults to
 * false.
 */
@Composable
internal fun NetworkErrorScreen(
    text: String = "",
    backgroundColor: Color,
    textColor: Color,
    visibility: Boolean = false
) {

    // Fades in from 40% opacity instead of from fully transparent, and fades out over 250 ms. The
    // test tag lets UI tests find this screen.
    AnimatedVisibility(
        modifier = Modifier.testTag("network_error_screen"),
        visible =  visibility,
        enter = fadeIn(initialAlpha = 0.4f),
        exit = fadeOut(animationSpec = tween(250))
    ) {

        // The icon is loaded inside the animated content, so it is only loaded while the screen is
        // visible or animating.
        val painter = painterResource(R.drawable.ic_no_internet)

        // fillMaxSize with a background fill makes the screen cover its whole parent area. The
        // bottom edge uses the smaller tinyPadding, and Arrangement.Center stacks icon and text in
        // the vertical middle.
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

                NetworkErrorText(
                    text = text,
                    textColor = textColor
                )

            }
        )

    }

}
