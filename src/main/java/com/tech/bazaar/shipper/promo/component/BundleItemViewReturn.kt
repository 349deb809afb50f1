/*
 * Draws one bundle row in a return list: a header with a selection image, the title, the price
 * pair and a return count control, then a divider and the bundle's order items indented beneath
 * it. The row keeps no state of its own; it reads everything from the BundleOrderSummary and the
 * position. Taps go back to the caller through the two callbacks, so a change shows only after the
 * caller recomposes with an updated summary. The first-item quantities set both the background
 * colour and the number shown beside the arrow.
 */
package com.tech.bazaar.shipper.promo.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary

/**
 * position is used only to pick the background colour. onItemSelected fires when the leading image
 * is tapped, and onItemReturned fires when the 40x50dp box on the right is tapped. Neither
 * callback receives arguments, so each caller's lambda must already know which bundle it belongs
 * to.
 */
@Composable
fun BundleItemViewReturn(
    bundleModel: BundleOrderSummary, onItemSelected: () -> Unit,
    onItemReturned: () -> Unit,
    position: Int,
) {

    // The row colour depends on both position and whether any unit is marked for return, so it
    // changes as soon as a bundle is marked for return.
    Column(
        modifier = Modifier
            .background(
                color = rowColor(
                    position,
                    bundleModel.firstItemMaxQuantity > 0
                )
            ),
    ) {

        // The Box stacks its children in order. bundleOfferTag() is drawn first, and the Row is
        // laid over it with an 8dp top inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // This is drawn before the Row, so wherever the two overlap, the Row's content paints
            // on top of it.
            bundleOfferTag()
            // Both states of the leading image take the same 72x76dp footprint. Selected is
            // 24+24+24 wide and 24+24+28 high, and unselected is 12+48+12 wide and 12+48+16 high.
            // Because of this, the title does not shift when selection toggles, and it always
            // starts at 72dp. When not selected, the bundle image is loaded with the image value
            // as its own memory cache key, so rows with the same image value share one cached
            // entry.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                //region - Bundle Selection Image
                Image(
                    modifier = (if (bundleModel.bundle.isItemSelected) Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 28.dp)
                        .width(24.dp)
                        .height(24.dp)
                    else Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
                        .width(48.dp)
                        .height(48.dp))
                        .clickable(onClick = { onItemSelected.invoke() }),
                    painter = if (bundleModel.bundle.isItemSelected) painterResource(
                        id = R.drawable.ic_checked,
                    ) else rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(bundleModel.bundle.image)
                            .memoryCacheKey(bundleModel.bundle.image)
                            .build()
                    ),
                    contentDescription = ""
                )
                //endregion

                //region - Bundle Title View
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = bundleModel.bundle.title,
                    color = Color(ThemeColors.textPrimary.toULong()),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                        letterSpacing = 0.016.em
                    ),
                )
                //endregion

                //region - Bundle Price View
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 16.dp)
                        .defaultMinSize(minWidth = 90.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // The discounted price, then the full price it strikes through. The 90dp
                    // minimum width on the column keeps the title width steady across rows.
                    bundlePriceView(
                        bundleModel.getTotalWeightedPrice(),
                        bundleModel.getTotalPrice(),
                    )
                }
                //endregion

                //region - Bundle Return Button
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                        .width(40.dp)
                        .height(50.dp)
                        .clickable(onClick = { onItemReturned.invoke() }),
                ) {
                    // Shows the bundles not yet marked for return. For example, 3 bundles with 1
                    // marked for return shows "2".
                    Text(
                        text = (bundleModel.firstItemQuantity - bundleModel.firstItemMaxQuantity).toString(),
                        color = Color(ThemeColors.textPrimary.toULong()),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal)),
                            letterSpacing = 0.016.em
                        ),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .fillMaxHeight()
                            .wrapContentHeight()
                            .align(Alignment.CenterEnd),
                    )
                    // The count text and this arrow are both aligned to the box's centre end. The
                    // text's 16dp end padding pushes the number left of the arrow inside the 40dp
                    // box. The arrow is declared after the text, so it draws over it if they
                    // overlap.
                    Image(
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentHeight()
                            .align(Alignment.CenterEnd),
                        painter = painterResource(id = R.drawable.ic_next),
                        contentDescription = ""
                    )
                }
                //endregion
            }
        }
        // The 72dp start inset matches the leading image's footprint, so the divider begins under
        // the title rather than under the image.
        Divider(
            modifier = Modifier.padding(start = 72.dp, end = 16.dp),
            thickness = 1.dp,
            color = Color(ThemeColors.divider.toULong())
        )
        // The same 72dp start inset places every order item in line with the bundle title above
        // it.
        Column(
            modifier = Modifier.padding(
                start = 72.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Center
        ) {
            // Each item gets its own Box with 5dp above and below, so neighbouring items sit 10dp
            // apart, in list order. An empty orderItems list leaves only the divider under the
            // header.
            bundleModel.orderItems.forEach { item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp, bottom = 5.dp)
                ) {
                    // The item is passed as is, with no quantity or selection state from the
                    // bundle, so any return state shown for a single product must come from the
                    // item itself.
                    bundleProductItemViewReturn(item)
                }
            }
        }
    }
}
