/*
 * Draws a centered retry card: a fixed R.drawable.line image, then the caller's picture, a bold
 * title, a grey subtitle and a full-width black pill button with a fixed label. The caller
 * supplies all content except that label and the top drawable. The only behaviour is that tapping
 * the button calls onClick, so the caller decides what a retry does.
 */
package com.tech.bazaar.signup.verification.ui.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R
import typography.BodyFontFamily
import typography.TitleFontFamily

/**
 * imageId must be a drawable resource. The title and subTitle are shown centered as given and wrap
 * onto more lines when they are long.
 */
@Composable
fun RetryModal(
    @DrawableRes imageId: Int,
    title: String,
    subTitle: String,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
        ,
    ) {
        // Only this top image ignores imageId and keeps its own size, with 16dp of space above it.
        Image(
            painter = painterResource(id = R.drawable.line),
            modifier = Modifier.wrapContentSize().padding(top = 16.dp),
            contentDescription = "image description",
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(id = imageId),
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 16.dp),
            contentDescription = "image description",
            contentScale = ContentScale.FillHeight
        )
        Text(
            text = title,
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 16.dp),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontFamily = TitleFontFamily,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            )
        )
        Text(
            text = subTitle,
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 8.dp),
            style = TextStyle(
                color = Color(0xFF69767B),
                fontSize = 14.sp,
                fontFamily = BodyFontFamily,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                letterSpacing = 0.16.sp
            )
        )
        // Modifier order matters here. The 24dp top padding comes before the background, so the
        // gap stays outside the pill. clickable follows background, so the whole 40dp pill reacts
        // to taps, not just the text. The trailing 8dp padding then insets the text, leaving 40 -
        // 16 = 24dp of height for the 14sp label. A 25dp corner is more than half of 40dp, so the
        // ends render fully round.
        Text(
            text = "DOBARA TASVEER LEIN",
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(color = Color(0xFF000000), shape = RoundedCornerShape(size = 25.dp))
                .clickable { onClick() }
                .padding(8.dp),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontFamily = BodyFontFamily,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                letterSpacing = 1.2.sp
            )
        )
    }
}
