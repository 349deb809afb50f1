/*
 * Draws a rounded outlined button with a tinted leading icon, a fixed gap and a text label in the
 * app's regular font. The enabled flag blocks clicks and also fades the whole button to 20%
 * opacity, on top of any disabled styling the material button applies itself.
 */
@file:JvmName("BazaarOutlinedButtonKt")

package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tech.bazaar.shipper.R

@Composable
fun BazaarOutlinedButton(
    modifier: Modifier,
    icon: ImageVector,
    iconColor: Color,
    text: String,
    borderColor: Color,
    textColor: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The click wrapper is remembered with onClick as its key, so it keeps its identity across
    // recompositions until a different onClick is passed.
    OutlinedButton(
        onClick = remember(onClick) { { onClick() } },
        modifier = modifier.alpha(if (enabled) 1f else 0.2f),
        enabled = enabled,
        border = BorderStroke(1.dp, borderColor),
        shape = RoundedCornerShape(10.dp)
    ) {
        // The label text is reused as the icon's content description.
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(ButtonDefaults.IconSize),
            tint = iconColor
        )

        // Gap and icon size both come from the material button defaults, so they stay consistent.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        // The FontFamily is built from the bundled font resource each time this runs.
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.interregular))
        )
    }
}
