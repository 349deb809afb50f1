package com.tech.bazaar.shipper.component.compose

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.tech.bazaar.shipper.R

/**
 * Toolbar component with modifiable attributes.
 *
 * @param title to be displayed
 * @param fontSize of title
 * @param backgroundColor of toolbar
 * @param contentColor of entire component
 * @param backIcon drawable type
 * @param font of title
 * @param onClick callback for the back icon
 */
@Composable
fun ToolbarComponent(
    title: String,
    fontSize: TextUnit = 24.sp,
    backgroundColor: Color = colorResource(R.color.white),
    contentColor: Color = colorResource(R.color.black),
    @DrawableRes backIcon: Int = R.drawable.ic_back,
    @FontRes font: Int = R.font.intersemibold,
    onClick: () -> Unit
) {
    // The default colours call colorResource, so they resolve from the current resources at
    // composition time. Font(font) is rebuilt from the resource id on every recomposition.
    TopAppBar(
        title = {
            Text(
                text = title,
                fontFamily = FontFamily(Font(font)),
                color = contentColor,
                fontSize = fontSize
            )
        },
        navigationIcon = {
            IconButton(onClick = { onClick() }) {
                // The icon takes no tint here, so it draws in LocalContentColor, which TopAppBar
                // sets from contentColor.
                Icon(
                    painter = painterResource(id = backIcon),
                    contentDescription = ""
                )
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}
