/*
 * Renders a scrollable list of inventory rows, each with a product image, a name and a quantity,
 * that expand on tap into a two-row grid of six counts. InventoryMeterList gives each model an
 * alternating background colour and passes it to InventoryItemList. InventoryItemList owns the
 * only state, a per-row expanded flag, and uses it to show or hide InventoryGridRowLayout. That
 * grid builds its cells from InventoryItem, separated by DividerLayout. Data only flows down from
 * the models, and a preview builds three sample rows.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.tech.bazaar.shipper.R

import java.util.Locale

/**
 * Takes the row's background colour so the 16dp margin around the card blends into the list row.
 * The modifier order matters here: background comes before padding, so the margin is filled, and
 * border comes after padding, so the rounded border sits inside that inset.
 */
@Composable
fun InventoryGridRowLayout(inventoryItemDetailModel: InventoryItemDetailModel, color: Color) {
    val shape = RoundedCornerShape(8.dp)
    Surface(
        modifier = Modifier
            .background(color)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .border(1.dp, colorResource(id = R.color.dark_gray_background), shape)
    ) {
        // Clips to the same 8dp shape as the border so the light gray fill does not spill past the
        // rounded corners.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(
                    color = colorResource(id = R.color.light_gray_background)
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each cell is 16dp start padding plus 100dp wide, and each divider is 1dp, so a
                // row of three cells measures 3 × 116 + 2 = 350dp before centring.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    InventoryItem(quantity = inventoryItemDetailModel.loadedQuantity, title = "Loaded")
                    DividerLayout()
                    InventoryItem(quantity = inventoryItemDetailModel.remainingQuantity, title = "Remaining")
                    DividerLayout()
                    InventoryItem(quantity = inventoryItemDetailModel.deliveredQuantity, title = "Delivered")
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    InventoryItem(quantity = inventoryItemDetailModel.returnQuantity, title = "Returns")
                    DividerLayout()
                    InventoryItem(quantity = inventoryItemDetailModel.spotSaleQuantity, title = "Spot Sale")
                    DividerLayout()
                    InventoryItem(quantity = inventoryItemDetailModel.outOfStockQuantity, title = "OOS")
                }
            }

        }
    }
}

/**
 * A zero count is shown as "-" rather than "0", so 0 renders as "-" and 12 renders as "12". The
 * title is upper-cased with the device's default locale, so the letters produced can differ
 * between locales.
 */
@Composable
fun InventoryItem(quantity: Int, title: String) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp).width(100.dp)
    ) {
        Text(
            text = if (quantity == 0) "-" else quantity.toString(),
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 22.sp,
                lineHeight = 22.sp,
                fontFamily = FontFamily(
                    Font(R.font.intersemibold)
                ),
            )
        )
        Text(
            text = title.uppercase(Locale.getDefault()),
            style = TextStyle(
                color = colorResource(id = R.color.text_gray),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.interregular)
                ),
            )
        )
    }
}

/**
 * Loads the product image with coil, crossfading it in and showing the placeholder drawable until
 * the image arrives. A header row toggles the detail grid below it.
 */
@Composable
fun InventoryItemList(inventoryMeterModel: InventoryMeterModel, color: Color) {
    val painter = rememberAsyncImagePainter(
        ImageRequest
            .Builder(LocalContext.current)
            .data(data = inventoryMeterModel.imageUrl)
            .crossfade(true)
            .placeholder(R.drawable.product_placeholder)
            .build()
    )
    // rememberSaveable keeps the expanded flag across configuration changes, and each row starts
    // collapsed.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // A remembered interaction source is paired with indication = null so taps toggle the row
    // without a ripple.
    val interaction = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = color
            )
            .padding(top = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Column {
            // The whole 48dp-high header row is the tap target, and each tap flips isExpanded.
            Row(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .clickable(
                        indication = null,
                        interactionSource = interaction,
                        onClick = {
                            isExpanded.value = isExpanded.value.not()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Image is drawn first and the box is aligned TopEnd, so the 10dp status dot
                // overlays the image's top-right corner.
                Box(
                    modifier = Modifier.size(48.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Image(
                        painter = painter,
                        contentDescription = stringResource(id = R.string.app_name),
                    )
                    // Red dot when nothing was loaded, orange dot when some items are out of stock
                    if (inventoryMeterModel.inventoryItemDetailModel.loadedQuantity == 0) {
                        // The checks are chained, so red wins when both apply. A model with loaded
                        // 0 and out-of-stock 3 shows only red, and one with loaded 12 and
                        // out-of-stock 0 shows no dot.
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.red))
                        )
                    } else if (inventoryMeterModel.inventoryItemDetailModel.outOfStockQuantity > 0) {
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.text_orange))
                        )

                    }
                }
                // Weights 7 and 1 split the width left over after the image and icon, giving the
                // name seven eighths and the quantity one eighth.
                Text(
                    text = inventoryMeterModel.itemName,
                    modifier = Modifier
                        .weight(7f, true)
                        .padding(start = 8.dp, end = 16.dp)
                )
                // The quantity is a string and is shown as given, so unlike the grid counts it has
                // no zero-to-dash rule.
                Text(
                    text = inventoryMeterModel.quantity,
                    modifier = Modifier.weight(1f, true),
                    textAlign = TextAlign.End
                )
                // contentDescription is null, so accessibility services treat the arrow as
                // decorative.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 10.dp, end = 20.dp)
                )
            }
            // The grid receives the same row colour so its outer margin matches the row it expands
            // from.
            AnimatedVisibility(visible = isExpanded.value) {
                InventoryGridRowLayout(
                    inventoryItemDetailModel = inventoryMeterModel.inventoryItemDetailModel,
                    color = color
                )
            }
        }

    }

}

/**
 * Even indices get the gray card background and odd indices get white, so rows 0, 1 and 2 are
 * gray, white and gray. Items are passed without keys, so the LazyColumn tracks them by position.
 */
@Composable
fun InventoryMeterList(inventoryMeterModelList: List<InventoryMeterModel>) {
    Surface {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            itemsIndexed(inventoryMeterModelList) { index, item ->
                // Alternate row backgrounds
                InventoryItemList(
                    item,
                    if (index % 2 == 0) colorResource(id = R.color.card_gray_background)
                    else colorResource(id = R.color.white)
                )
            }
        }
    }
}

/**
 * The divider is 64dp tall and 1dp wide, and its top 16dp is padding that lines up with the cells'
 * top padding. That leaves a drawn vertical line of about 48dp.
 */
@Composable
fun DividerLayout() {
    Divider(
        modifier = Modifier
            .height(64.dp)
            .width(1.dp)
            .padding(top = 16.dp),
        color = colorResource(id = R.color.dark_gray_background), thickness = 1.dp
    )
}

/**
 * Builds three identical models and passes the detail counts to InventoryItemDetailModel by
 * position, so their meaning follows that constructor's parameter order.
 */
@Preview("Display Grid Row View")
@Composable
fun TestWidjet() {
    val inventoryMeterModel1 = InventoryMeterModel(
        imageUrl = "https://cdn.example/live/images/product/5698fae7-9d51-4365-a85c-232b59b14219.png",
        itemName = "Some Items ",
        quantity = "99",
        InventoryItemDetailModel(
            12,
            45,
            0,
            1,
            2,
            123
        )
    )
    val inventoryMeterModel2 = InventoryMeterModel(
        imageUrl = "https://cdn.example/live/images/product/5698fae7-9d51-4365-a85c-232b59b14219.png",
        itemName = "Some Items ",
        quantity = "99",
        InventoryItemDetailModel(
            12,
            45,
            0,
            1,
            2,
            123
        )
    )
    val inventoryMeterModel3 = InventoryMeterModel(
        imageUrl = "https://cdn.example/live/images/product/5698fae7-9d51-4365-a85c-232b59b14219.png",
        itemName = "Some Items ",
        quantity = "99",
        InventoryItemDetailModel(
            12,
            45,
            0,
            1,
            2,
            123

        )
    )
    val inventoryMeterModelList = listOf(inventoryMeterModel1, inventoryMeterModel2, inventoryMeterModel3)
    // The white surface only shows outside the list, because each row paints its own alternating
    // colour.
    Surface(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .fillMaxWidth()
    ) {
        InventoryMeterList(inventoryMeterModelList = inventoryMeterModelList)
    }
}
