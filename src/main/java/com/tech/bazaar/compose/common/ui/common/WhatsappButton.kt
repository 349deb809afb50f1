/*
 * Draws a flat, transparent, circular button with a green chat icon and calls onClick when tapped.
 * The caller decides what the tap does.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tech.bazaar.compose.common.theme.Dimension
import com.tech.bazaar.compose.common.theme.ThemeColors

@Composable
fun WhatsappButton(onClick: () -> Unit,) {
    // Width and height share one dimension, so CircleShape makes a true circle. Both elevations
    // are zero, so the transparent button casts no shadow and does not lift when pressed.
    Button(
        modifier = Modifier
            .width(Dimension.bottomBarIconSize)
            .height(Dimension.bottomBarIconSize),
        onClick = { onClick() },
        shape = CircleShape,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        contentPadding = PaddingValues(Dimension.spaceSmall),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(ThemeColors.transparent.toULong())
        )
    ) {
        // The drawable and its description come from the shipper module's resources. The tint
        // recolours the whole icon green, and the content description lets accessibility services
        // announce the button.
        Icon(
            painter = painterResource(com.tech.bazaar.shipper.R.drawable.ic_whatsapp),
            contentDescription = stringResource(com.tech.bazaar.shipper.R.string.action_chat),
            tint = Color(ThemeColors.whatsappGreen.toULong())
        )
    }
}
