/*
 * Renders one pickup item as a clickable white card. The card has a top row with an optional green
 * marker, the product image, the name and the quantity text, then a row with the return reason,
 * then an animated list of selected batches. Every value shown is read from the PickupItemUIModel
 * and no state is kept here, so the card changes only when the caller passes a new model. A tap
 * reports the item's needed quantity, variant id and available batches to the caller through a
 * PickupItemClick.
 */
package com.tech.bazaar.shipper.pickup.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.pickup.tasks.ui.PickupItemClick
import app.pickup.model.PickupItemUIModel

@Composable
fun PickupItemsUI(
    pickupItemUIModel: PickupItemUIModel,
    onClick: (PickupItemClick) -> Unit,
 ) {
    // The clickable modifier comes after the 8dp vertical padding, so the touch area covers the
    // content inside that padding, not the padding band itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 8.dp).clickable {
                // The click sends availableBatches, while the expanded section below draws
                // selectedBatches; the two lists come from different model fields.
                onClick.invoke(PickupItemClick(pickupItemUIModel.quantityNeeded,pickupItemUIModel.variantId,pickupItemUIModel.availableBatches))
            }
        ){
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 2dp bar is added only when the required quantity is filled, so the image shifts
            // with it: with the bar the image starts at 2 + 14 = 16dp, and without it at 14dp.
            if (pickupItemUIModel.isRequiredQuantityFilled){
                Box(modifier = Modifier.width(2.dp).height(48.dp).background(color = Color.Green))
            }
            Spacer(modifier = Modifier.padding(start = 14.dp))
            // Coil loads the URL asynchronously and shows the logo drawable until it arrives, then
            // crossfades in over 100 ms; the 48dp box keeps the row height stable while loading.
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(pickupItemUIModel.imageUrl) // Pass the URL dynamically
                    .crossfade(100)
                    .build(),
                contentDescription = "Product image",
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(AppTheme.cornerRadius))
                    .background(colorResource(id = R.color.grey_background)), // Background color
                contentScale = ContentScale.Fit,
                placeholder = painterResource(id = R.drawable.bazaarlogoimage),
            )

            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name all width left after the image and quantity, so the
            // quantity stays pinned to the end; long names wrap to two lines and then end with an
            // ellipsis.
            Text(
                text = pickupItemUIModel.name,
                color = Black,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                fontFamily = FontFamily(Font(R.font.interregular)),
                modifier = Modifier.weight(1f),
            )

            Text(
                text = pickupItemUIModel.quantityText,
                color = Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
                modifier = Modifier.padding(horizontal = 8.dp),
            )

            // The end spacer adds 16dp after the quantity text's own 8dp horizontal padding.
            Spacer(modifier = Modifier.padding(end = 16.dp))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ){
            // The bold label and the reason are laid out side by side without weights, so a long
            // reason takes whatever width the label leaves.
            Text(
                text = "Reason for return: ",
                color = Black,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing =  0.16.sp
            )

            Text(
                text = pickupItemUIModel.returnReason,
                color = Black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
            )
        }

        // The batch list animates in and out when isBatchVisible changes; each selected batch is
        // drawn by PickupItemBatchUI in list order, and an empty list leaves only the 8dp top
        // padding.
        AnimatedVisibility(visible = pickupItemUIModel.isBatchVisible){
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)) {
                pickupItemUIModel.selectedBatches.forEach {
                    PickupItemBatchUI(it)
                }
            }
        }
    }
}
