/*
 * Shows an image across the full width on a black background, with cancel and save buttons in a
 * row beneath it. Each button passes its click to a callback from the caller. Coil loads the image
 * asynchronously from the given location and scales it to fit without cropping, and it takes all
 * vertical space the button row leaves. Both buttons share the same circular 56 dp look.
 */
package com.tech.bazaar.shipper.camera.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R

@Composable
internal fun SimpleImageViewer(
    location: String,
    onCancelButtonClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit
){
    // Because the image is weighted, the Column takes the full height its parent allows, and the
    // image gets everything above the button row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(location)
                    .crossfade(true)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f),
                contentScale = ContentScale.Fit
            )
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
            ) {
                // Cancel sits left of save. SpaceAround puts equal space on both sides of each
                // button, so the gap between the two is twice each edge gap.
                CancelButton(onCancelButtonClicked)
                SaveButton(onSaveButtonClicked)
            }
        }
    )
}



@Composable
fun CancelButton(onCancelButtonClicked: () -> Unit){
    // The colour is built by passing the theme placeholder's bits directly as a packed Compose
    // colour value, not as an ARGB int.
    IconButton(
        onClick = { onCancelButtonClicked() },
        modifier = Modifier.size(56.dp).background(
            color = Color(ThemeColors.placeholder.toULong()),
            shape = CircleShape
        )
    ) {
        // The tint is fixed to black over the placeholder circle, whatever the theme.
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = null,
            tint = Color.Black
        )
    }
}


@Composable
fun SaveButton(onSaveButtonClicked: () -> Unit) {
    // Looks the same as CancelButton; only the drawable and the callback differ.
    IconButton(
        onClick = { onSaveButtonClicked() },
        modifier = Modifier
            .size(56.dp)
            .background(color = Color(ThemeColors.placeholder.toULong()), shape = CircleShape)
    )
    {
        Icon(
            painter = painterResource(id = R.drawable.icon_tick),
            contentDescription = null,
            tint = Color.Black
        )
    }
}

@Preview
@Composable
private fun SimpleImageViewerPreview() {
    // The preview points at a remote image, so it shows a picture only when the preview can reach
    // the network.
    SimpleImageViewer(
        location = "https://picsum.photos/200/300",
        onCancelButtonClicked = {},
        onSaveButtonClicked = {}
    )
}
