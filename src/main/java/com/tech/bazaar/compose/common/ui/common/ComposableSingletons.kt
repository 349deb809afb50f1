/*
 * Holds a reusable RowScope content lambda that shows the ic_whatsapp_mart drawable, so it can be
 * passed as the content of Row-based components such as buttons.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tech.bazaar.shipper.R

internal val whatsappButtonLambda: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_whatsapp_mart),
        contentDescription = "WHATSAPP_BUTTON",
    )
}
