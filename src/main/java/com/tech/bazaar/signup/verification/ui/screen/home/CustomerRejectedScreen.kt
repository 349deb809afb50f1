/*
 * Shows a full-screen rejection notice. A back arrow in the top corner calls onExit when tapped.
 * Below it, a centred column holds a cross image, a fixed bold heading and an explanatory message.
 * The caller supplies the message, and an empty one is replaced by a built-in default sentence.
 * The screen keeps no state, so onExit handles all navigation.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import typography.appFontFamily

@Composable
fun CustomerRejectedScreen(message: String, onExit: () -> Unit) {
    Column {
        Image(
            painter = painterResource(R.drawable.round_arrow_back_24),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier
                .padding(AppTheme.space)
                .width(AppTheme.iconSize)
                .height(AppTheme.iconSize)
                .clickable {
                    onExit()
                }
        )
        // This column fills the remaining height and the full width and centres its children both
        // ways, so the notice sits in the middle below the back arrow.
        Column(Modifier.fillMaxHeight().fillMaxWidth(), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            // The cross image is boxed to 120 dp, and ContentScale.None draws it unscaled inside
            // that box.
            Image(
                modifier = Modifier
                    .height(120.dp)
                    .width(120.dp),
                painter = painterResource(R.drawable.cross_icon),
                contentDescription = "image description",
                contentScale = ContentScale.None
            )
            Text(
                "Customer reject hogaya hai",
                modifier = Modifier.padding(horizontal = AppTheme.space, vertical = AppTheme.innerSpace),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = message.ifEmpty { "Verification na hone ke surat mein customer ko reject kardia gaya hai" },
                modifier = Modifier.padding(horizontal = AppTheme.space),
                style = TextStyle(
                    color = Color(0xFF69767B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.16.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
