/*
 * Lays out selectable shop-type tiles in a two-column scrolling grid. ShopTypeGrid hands each
 * CustomerShopTypeItem to GridItem along with one shared callback. A tap reports only the item's
 * type string, and a tile's highlight comes solely from the item's isSelected flag. To show a new
 * selection, the caller must supply items whose flags have been updated.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import com.tech.bazaar.signup.verification.domain.CustomerShopTypeItem
import theme.Montserrat

@Composable
fun GridItem(
    item: CustomerShopTypeItem,
    onItemSelected: (type: String) -> Unit
) {
    val painter = painterResource(item.imageResource)

    val backgroundColor = Color.White
    // A selected tile gets a 2dp green border, and an unselected tile gets a 1dp pale border that
    // is barely visible against the white fill.
    val borderColor = if (item.isSelected) Color(0xFF00C150) else Color(0xFFF5F7FA)
    val borderWidth = if (item.isSelected) 2.dp else 1.dp

    // Each tile asks for a fixed 156 by 138dp. Because clickable comes before padding, the whole
    // tile takes taps, including its padded edge.
    Column(
        modifier = Modifier
            .border(borderWidth, borderColor, RoundedCornerShape(8.dp))
            .width(156.dp)
            .height(138.dp)
            .clickable {
                // Only the type string goes back, so the caller has to match it to an item to
                // change which tile is selected.
                onItemSelected(item.type)
            }
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top)
    ) {
        // ContentScale.Fit keeps the whole image visible inside the 110 by 75dp box and leaves
        // empty margins when the aspect ratios differ.
        Image(
            painter = painter,
            contentDescription = item.channelName,
            modifier = Modifier
                .width(110.dp)
                .height(75.dp),
            contentScale = ContentScale.Fit
        )
        // The label shows normalizedChannelName, while the image's content description uses
        // channelName.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = item.normalizedChannelName,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = Montserrat,
                fontWeight = FontWeight(500),
                color = Color.Black,
                letterSpacing = 0.16.sp,
            )
        )
    }
}

@Composable
fun ShopTypeGrid(
    items: List<CustomerShopTypeItem>,
    onItemSelected: (type: String) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.fillMaxSize()
    ) {
        // Without explicit keys, tiles are tracked by position, so reordering the list recomposes
        // tiles by index rather than by item identity.
        items(items.size) { index ->
            GridItem(item = items[index], onItemSelected = onItemSelected)
        }
    }
}
