/*
 * Draws an order item row like bundleProductItemView but takes no parent type: after the image and
 * name comes the z0_2.u value passed through q0_2.J, then the z0_2.P value in a fixed-width cell
 * at the end. The two number cells are in the opposite order from the other row, and the end
 * paddings are tighter: 8 dp instead of 12 and 16, with 28 dp after the last cell.
 */
package com.tech.bazaar.shipper.promo.component

import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.Image
import com.google.android.gms.internal.measurement.z0_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity

/**
 * Holds no state; both numbers are reread from orderItemEntity on each recomposition.
 */
@Composable
fun bundleProductItemViewReturn(
    orderItemEntity : OrderItemEntity
){

    // Cells without a weight are measured first: the image needs 44 dp, the amount at least 88 dp
    // and the last cell exactly 68 dp, and the name gets what remains.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        // Uses the same request as the other row: padding before width gives a 40 dp picture in a
        // 44 dp slot, and the URL is the memory cache key.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(orderItemEntity.imageUrl)
                    .memoryCacheKey(orderItemEntity.imageUrl ?: "")
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 4.dp).width(40.dp).height(40.dp)
        )
        // Two lines with an ellipsis keep long names within the leftover width that weight(1f)
        // gives this text.
        Text(modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp),
            textAlign= TextAlign.Start,text=orderItemEntity.itemName,
            style= TextStyle(
                fontFamily = FontFamily(Font(R.font.interregular, weight = FontWeight.Normal)),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                letterSpacing = 0.016.em,
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = Color(ThemeColors.disabled.toULong()))
        // What the customer pays for the units kept (z0_2.u) is turned into a
        // String because the amount formatter is given Strings throughout these views. A minimum of 80.dp keeps this column aligned between
        // rows.
        Text(text =q0_2.J(LocalContext.current, z0_2.u(orderItemEntity).toString()), modifier = Modifier.padding(end = 8.dp).height(IntrinsicSize.Min).widthIn(min = 80.dp), style =  TextStyle(
            fontFamily = FontFamily(Font(R.font.interregular, weight = FontWeight.Normal)),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.016.em,
        ),
            textAlign = TextAlign.End,
            color = Color(ThemeColors.accent.toULong())
        )
        // width(40) fixes this cell, where the other number cells use a widthIn minimum, so a
        // longer number cannot widen it; with the 28 dp padding placed first, the slot is 68 dp.
        Text(text =z0_2.P(orderItemEntity).toString(), modifier = Modifier.padding(end = 28.dp).width(40.dp), style =  TextStyle(
            fontFamily = FontFamily(Font(R.font.interregular, weight = FontWeight.Normal)),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.016.em,
        ),
            textAlign = TextAlign.End,
            color = Color(ThemeColors.disabled.toULong())
        )
    }
}
