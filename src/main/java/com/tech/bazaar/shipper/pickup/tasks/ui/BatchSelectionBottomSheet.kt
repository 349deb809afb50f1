/*
 * Shows a fixed-height sheet where the user spreads a picked item's required quantity across its
 * available batches. The sheet copies the item's batches into a local snapshot list that is
 * re-seeded whenever a different item arrives. Each batch row is stateless: its plus and minus
 * icons report a batch number and a new count upward. The sheet then replaces that batch in the
 * list, so the row recomposes with the new count. The bottom button checks the summed selection
 * against the needed quantity before handing the list to the caller.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.BottomButton
import com.tech.bazaar.shipper.compose.util.clickableModifier
import app.pickup.model.AvailableBatchUIModel

@Composable
fun BatchSelectionBottomSheet(
    pickupItemClicked: PickupItemClick,
    onSelectionComplete: (String, List<AvailableBatchUIModel>) -> Unit
)
{
    // The list is remembered, so edits survive recomposition, but it starts empty: the first frame
    // renders no rows until the effect below fills it.
    val updatedBatches: SnapshotStateList<AvailableBatchUIModel> =
        remember { mutableStateListOf() }

    val context = LocalContext.current

    // The effect is keyed on the clicked item, so a new item clears any counts the user had
    // already chosen and starts again from that item's own batch values.
    LaunchedEffect(pickupItemClicked) {
        updatedBatches.clear()
        updatedBatches.addAll(pickupItemClicked.availableBatches)

    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
    ) {
        // The weight lets the list take whatever height the button leaves inside the 300dp column,
        // and the list scrolls when batches overflow it.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn {
                // No item key is given, so rows are tracked by position in the list.
                items(updatedBatches) { batchItem ->

                    val onQuantityChange =
                        remember(updatedBatches) {
                            { batchNumber: String, newQuantity: Int ->
                                val indexToUpdate = updatedBatches.indexOfFirst {
                                    it.batchNumber == batchNumber
                                }

                                // The lookup is by batch number, so with duplicate numbers only
                                // the first match is updated, and an unknown number leaves the
                                // list unchanged.
                                if (indexToUpdate!= -1)
                                {

                                    val currentItem = updatedBatches[indexToUpdate]
                                    // A new model is written into the same index rather than
                                    // changing the existing one. The snapshot list records that
                                    // write, which is what redraws the row with the new count.
                                    updatedBatches[indexToUpdate] = AvailableBatchUIModel(
                                        mrp = currentItem.mrp,
                                        expiry = currentItem.expiry,
                                        batchId = currentItem.batchId,
                                        batchNumber = currentItem.batchNumber,
                                        quantitySelected = newQuantity,
                                        quantityAvailable = currentItem.quantityAvailable
                                    )
                                }
                            }
                        }
                    // For example, tapping plus on a batch showing 2 calls onQuantityChange with
                    // that batch's number and 3. The row shows 3 once the replaced model comes
                    // back through items.
                    BatchesQuantitySelectionUI(
                        batchItem = batchItem,
                        onQuantityChange = onQuantityChange,
                        onLimitReached = {
                            Toast.makeText(context, "Cannot exceed available quantity!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    )
                }
            }
        }
        // The button is always enabled, so the quantity check happens on click. Equal totals pass:
        // with 5 needed, selections of 3 and 2 are accepted, 3 and 3 raise the toast, and an
        // all-zero selection also passes.
        BottomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = "SELECTION COMPLETE KAREIN",
            enabled = true,
            onClick = {
                val totalSelectedQty = updatedBatches.sumOf { it.quantitySelected }
                if (totalSelectedQty > pickupItemClicked.quantityNeeded)
                {
                    Toast.makeText(
                        context,
                        "Total quantity cannot exceed ${pickupItemClicked.quantityNeeded}!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else
                {
                    // The live snapshot list is passed itself, not a copy, so later edits in this
                    // sheet remain visible to whoever holds it.
                    onSelectionComplete(pickupItemClicked.variantId, updatedBatches)
                }
            }
        )
    }
}

/**
 * Draws one batch's MRP, expiry, count and step buttons. It keeps no state of its own; the count
 * it shows changes only after the parent supplies an updated model.
 */
@Composable
fun BatchesQuantitySelectionUI(
    batchItem: AvailableBatchUIModel,
    onQuantityChange: (String, Int) -> Unit,
    onLimitReached: () -> Unit
) {
    Column (modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 16.dp)){

        Row (modifier = Modifier.fillMaxWidth(), horizontalArrangement =  Arrangement.spacedBy(8.dp)){

            Text(text = "MRP: ${batchItem.mrp}",
                fontSize = TextUnit(14f, TextUnitType.Sp),
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing = TextUnit(0.16f, TextUnitType.Sp)
            )

            Text(text = "Expiry: ${batchItem.expiry}",
                fontSize = TextUnit(14f, TextUnitType.Sp),
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.interregular)),
                letterSpacing = TextUnit(0.16f, TextUnitType.Sp)
            )

            // The weighted inner row takes the remaining width and pushes the minus, count and
            // plus controls to the right edge.
            Row (modifier = Modifier
                .weight(1f), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically ){
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_minus_24),
                    contentDescription = "Remove",
                    tint = Color.DarkGray,
                    modifier = clickableModifier {
                            // Decrements stop at zero: a tap at 0 does nothing and gives no
                            // message.
                            var newQuantity = batchItem.quantitySelected

                            if (newQuantity > 0) {
                                newQuantity--
                                onQuantityChange(batchItem.batchNumber, newQuantity)
                            }
                        }
                        .size(20.dp))

                Text(
                    text = batchItem.quantitySelected.toString(),
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    fontSize = TextUnit(14f, TextUnitType.Sp),
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    letterSpacing = TextUnit(0.16f, TextUnitType.Sp)
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_24),
                    contentDescription = "Add",
                    tint = Color.DarkGray,
                    modifier = clickableModifier {

                            var newQuantity = batchItem.quantitySelected
                            // Increments stop at the batch's available stock. With 4 available and
                            // 4 selected, a tap calls onLimitReached instead, and the parent shows
                            // a toast.
                            if (newQuantity < batchItem.quantityAvailable) {
                                newQuantity++
                                onQuantityChange(batchItem.batchNumber, newQuantity)

                            } else {
                                onLimitReached()
                            }
                        }
                        .size(20.dp)
                )
            }
        }

        // The batch number sits under the row in light grey, below the MRP, expiry and step
        // controls.
        Text(text = "Batch #${batchItem.batchNumber}",
            fontSize = TextUnit(14f, TextUnitType.Sp),
            color = Color.LightGray
        )

    }

}
