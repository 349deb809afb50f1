/*
 * Shows a round floating action button with a tinted drawable icon, inset 16 dp from the end and
 * bottom edges, and passes taps to onClick.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.tech.bazaar.shipper.R

@Composable
fun CircularButton(
    @DrawableRes image: Int = R.drawable.ic_store_maps,
    backgroundColor: Color = Color.White,
    iconColor: Color = Color.Black,
    onClick: () -> Unit,
) {
    // There is no modifier parameter, so the 16 dp end and bottom padding always applies; callers
    // can change only the icon, the two colours and the click action.
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = 16.dp, bottom = 16.dp),
        backgroundColor = backgroundColor,
        content = {
            Icon(
                painter = painterResource(id = image),
                contentDescription = "Shopping Cart",
                tint = iconColor,
            )
        }
    )
}
