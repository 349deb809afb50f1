/*
 * Draws one bundle entry in an order product list with Jetpack Compose. The entry is a header with
 * an offer tag, image, title, quantity and price, then a divider, then each of the bundle's order
 * items indented below it. In summary mode a returned-count line is added at the end. The
 * BundleOrderSummary's parentType drives two values computed up front, the quantity shown and
 * whether the returned line appears, and the returned flag also feeds the background color. Totals
 * and the returned label come from the summary's own getters.
 */
package com.tech.bazaar.shipper.promo.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * Composable for a single bundle entry. position is used only to pick the background color,
 * together with the returned flag.
 */
@Composable
fun BundleItemView(
    bundleModel: BundleOrderSummary,
    position: Int
) {
    val bundle = bundleModel.bundle
    // In ORDER_ITEM_LIST mode the row shows every bundle. In any other mode the
    // firstItemMaxQuantity returned bundles are taken off, so 5 bundles with 2 returned shows 3.
    val qtyOutside =
        if (bundleModel.parentType == ViewType.Type.ORDER_ITEM_LIST) {
            bundleModel.firstItemQuantity
        } else {
            bundleModel.firstItemQuantity - bundleModel.firstItemMaxQuantity
        }

    // Show the "Bundle Returned" row in ORDER_SUMMARY_PRODUCTS mode when firstItemMaxQuantity > 0
    val isSummaryMode = bundleModel.parentType == ViewType.Type.ORDER_SUMMARY_PRODUCTS
    // Both conditions must hold, so ORDER_ITEM_LIST mode never shows the returned line even when
    // returns exist. For example, in summary mode with 2 of 5 bundles returned, the header
    // quantity reads 3 and the returned line reads 2.
    val hasBundleReturned = isSummaryMode && bundleModel.firstItemMaxQuantity > 0

    // rowColor receives both position and hasBundleReturned, so a bundle with returns can get a
    // different background from its neighbours in the list.
    Column(
        modifier = Modifier
            .background(rowColor(position, hasBundleReturned), RectangleShape)
    ) {
        // ── Bundle header row ─────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Bundle tag
            bundleOfferTag()

            // A Box stacks its children, so this Row is drawn in the same area as the offer tag.
            // The 8dp top padding moves the row content down from the Box's top edge, where the
            // tag starts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Bundle image, cached under its URL
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(bundle.image)
                            .memoryCacheKey(bundle.image)
                            .build()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
                        .width(48.dp)
                        .height(48.dp)
                )

                // The title takes weight 1f, so it fills whatever width remains after the 72dp
                // image slot (12 + 48 + 12) and the quantity and price columns. A long title then
                // wraps inside that space instead of pushing those columns out of the row.
                Text(
                    text = bundle.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    color = Color(ThemeColors.textPrimary.toULong()),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                        letterSpacing = 0.016.em
                    )
                )

                // Quantity
                Text(
                    text = qtyOutside.toString(),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .defaultMinSize(minWidth = 3.em.value.dp),
                    color = Color(ThemeColors.textPrimary.toULong()),
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                        letterSpacing = 0.016.em
                    )
                )

                // Bundle price info
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = 16.dp)
                        .defaultMinSize(minWidth = 90.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // Both totals are computed by the summary model. The enclosing column's 90dp
                    // minimum width keeps the price edge in the same place across rows, even when
                    // the prices are short.
                    bundlePriceView(bundleModel.getTotalWeightedPrice(), bundleModel.getTotalPrice())
                }
            }
        }

        // The 72dp start inset equals the image slot width (12 + 48 + 12), so the divider begins
        // under the title rather than under the image. The inner items use the same indent.
        Divider(
            modifier = Modifier.padding(start = 72.dp, end = 16.dp),
            color = Color(ThemeColors.divider.toULong()),
            thickness = 1.dp
        )

        // ── Inner bundle items ────────────────────────────────────────────────
        Column(
            modifier = Modifier.padding(start = 72.dp, top = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Each order item gets its own Box with 8dp of bottom spacing. An empty orderItems
            // list leaves only the Column's 8dp top and 4dp bottom padding.
            bundleModel.orderItems.forEach { item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                ) {
                    // The bundle's parentType is passed down unchanged, so item rows receive the
                    // same mode as the bundle header.
                    bundleProductItemView(
                        orderItemEntity = item,
                        parentType = bundleModel.parentType
                    )
                }
            }
        }

        // ── "Bundle Returned: X - label" row (firstItemMaxQuantity > 0 case) ──
        if (hasBundleReturned) {
            // An annotated string lets only the prefix be bold while the rest uses the Text's
            // regular style. For example, 2 returned with the label "Box" gives "Bundle Returned:
            // 2 - Box".
            val returnedText = buildAnnotatedString {
                // This span overrides only the size and the font family. The color still comes
                // from the Text below.
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.interbold, FontWeight.Bold))
                    )
                ) {
                    append("Bundle Returned: ")
                }
                // This text is appended outside withStyle, so it keeps the regular font and the
                // textSecondary color set on the Text.
                append("${bundleModel.firstItemMaxQuantity} - ${bundleModel.getFirstItemLabel()}")
            }
            // The start padding is 16dp rather than 72dp, so this line lines up with the image
            // column and not with the indented inner items.
            Text(
                text = returnedText,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                color = Color(ThemeColors.textSecondary.toULong()),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                    letterSpacing = 0.016.em
                )
            )
        }
    }
}
