/*
 * Shows one batch of a pickup item. The first row holds the MRP, the expiry and the selected
 * quantity, and the batch number sits below it in light gray. Only the MRP label can be left out.
 * The quantity is the row's one weighted child, so it takes all the width left after the MRP and
 * expiry texts. It then aligns its text to the right end of that space.
 */
package com.tech.bazaar.shipper.pickup.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pickup.model.BatchUIModel
import com.tech.bazaar.shipper.R

@Composable
fun PickupItemBatchUI(
    batchItem: BatchUIModel,
) {
    // Weight for the quantity cell. Since it is the only weighted child, any positive value gives
    // it all the remaining width.
    val quantity = 1f
    // padding(16.dp, 4.dp) means 16dp left and right and 4dp top and bottom.
    Column(
        modifier = Modifier.padding(16.dp, 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Second row for MRP/Expiry and Quantity
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (batchItem.mrp.toDoubleOrNull() != 0.0) {
                Text(
                    text = "MRP: ${batchItem.mrp}",
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.16.sp,
                    fontFamily = FontFamily(Font(R.font.interregular)),
                )
            }

            // This text has no weight, so it follows the MRP after an 8dp gap, or starts the row
            // when the MRP is hidden.
            Text(
                text = "Expiry: ${batchItem.expiry}",
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                letterSpacing = 0.16.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
            )

            // The 16dp end padding adds to the column's 16dp, so the number ends 32dp from the
            // column's outer right edge.
            Text(
                text = "${batchItem.quantitySelected}",
                modifier = Modifier
                    .weight(quantity, fill = true)
                    .padding(end = 16.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                letterSpacing = 0.16.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
                textAlign = androidx.compose.ui.text.style.TextAlign.End
            )
        }

        // This sits outside the Row, so it takes a new line under the values. No font family is
        // set, so it uses the default text style.
        Text(
            text = "Batch #${batchItem.batchNumber}",
            color = Color.LightGray,
            fontSize = 14.sp,
        )
    }
}
