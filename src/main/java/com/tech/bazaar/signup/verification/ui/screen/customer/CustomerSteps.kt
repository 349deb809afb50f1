/*
 * Draws a five-image progress indicator for the customer signup steps: shop icon, connector, list
 * icon, connector and profile icon. The shop icon stays green for every valid step, while each
 * later image depends only on the step number the caller passes in.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tech.bazaar.shipper.R

/**
 * Step 3 traces to a green shop, line and list image, followed by a gray line and a gray profile;
 * step 5 turns all five images green.
 */
@Composable
fun CustomerSteps(step: Int) {
    // Steps outside 1..5 draw nothing
    if (step !in 1..5) return

    // Resource IDs drawn left to right; each part turns green once its step is passed
    val resources = listOf(
        R.drawable.shop_green,
        if (step > 1) R.drawable.line_green else R.drawable.line_gray,
        if (step > 2) R.drawable.list_image_green else R.drawable.list_image_grey,
        if (step > 3) R.drawable.line_green else R.drawable.line_gray,
        if (step > 4) R.drawable.profile_image_green else R.drawable.profile_image_grey
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loop through resources to draw the images
        resources.forEach { resourceId ->
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = ""
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomerStepsPreview() {
    CustomerSteps(3)
}
