/*
 * Draws one order item as a horizontal row of four cells: a 40 dp square image loaded from
 * imageUrl, the item name, a number chosen by parentType, and the z0_2.u value passed through
 * q0_2.J. The name takes whatever width is left, so the other three cells keep their size. All
 * text uses the same 12 sp regular font, and only the last cell uses the accent colour.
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
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * Holds no state, so each recomposition rereads orderItemEntity and a changed entity redraws every
 * cell.
 */
@Composable
fun bundleProductItemView(
    orderItemEntity : OrderItemEntity,
    parentType:ViewType.Type
){
    // Despite the name, this holds a quantity, not a price. On ORDER_ITEM_LIST parents it uses the
    // raw quantity; everywhere else the quantity kept after returns.
    val price= if (parentType==ViewType.Type.ORDER_ITEM_LIST) orderItemEntity.quantity else z0_2.P(orderItemEntity)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        // Padding comes before width, so the picture is 40 dp and its slot is 44 dp; the URL also
        // serves as Coil's memory cache key.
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
        // Row measures the cells without a weight first, so weight(1f) gives this text only the
        // width left over; two lines with an ellipsis keep long names inside it.
        Text(modifier = Modifier
            .weight(1f)
            .padding(end = 12.dp),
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
        // widthIn comes before padding, so its minimum includes the 16 dp padding; 3.em.value is
        // the plain number 3, which makes that minimum 3 dp. toString prints the number without
        // any formatting.
        Text(text =price.toString(), modifier = Modifier.widthIn(min = 3.em.value.dp).padding(end = 16.dp), style =  TextStyle(
            fontFamily = FontFamily(Font(R.font.interregular, weight = FontWeight.Normal)),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.016.em,
        ),
            textAlign = TextAlign.End,
            color = Color(ThemeColors.disabled.toULong())
        )
        // Here widthIn follows padding, so the 90 dp minimum applies to the text alone and the
        // slot is at least 106 dp wide, which keeps this column the same width across rows with
        // short amounts.
        Text(text =q0_2.J(LocalContext.current, z0_2.u(orderItemEntity).toString()), modifier = Modifier.height(IntrinsicSize.Min).padding(end = 16.dp).widthIn(min = 90.dp), style =  TextStyle(
            fontFamily = FontFamily(Font(R.font.interregular, weight = FontWeight.Normal)),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.016.em,
        ),
            textAlign = TextAlign.End,
            color = Color(ThemeColors.accent.toULong())
        )
    }
}
