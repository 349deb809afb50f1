/*
 * Shows one pickup task's items from the view model state, lets the user pick batches for an item
 * in a modal bottom sheet, and confirms the pickup. PickupTaskScreen collects the view model's
 * state and draws PickupScreenUi only while that state is Success. Tapping an item stores its
 * PickupItemClick in remembered state and opens the sheet. The sheet's BatchSelectionBottomSheet
 * returns a variant id and batch, which go to updateItemBatchReceivedQuantity before the sheet
 * closes. PickupScreenUi holds no state of its own and sends every click up through callbacks, so
 * the preview can drive it with fixed sample data.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.BottomButton
import com.tech.bazaar.shipper.compose.util.closeBottomSheet
import com.tech.bazaar.shipper.compose.util.openBottomSheet
import com.tech.bazaar.shipper.pickup.component.OrderListHeaders
import com.tech.bazaar.shipper.pickup.component.PickupItemsUI
import com.tech.bazaar.shipper.pickup.component.SectionHeader
import com.tech.bazaar.shipper.pickup.component.StoreNameUI
import app.pickup.model.PickupScreenState
import com.tech.bazaar.shipper.pickup.tasks.viewmodel.PickupTaskViewModel

import app.pickup.model.AvailableBatchUIModel
import app.pickup.model.PickupItemUIModel
import app.pickup.model.PickupScreenUIModel

/**
 * Stateful entry point that wires the view model, the sheet state and the selected item together.
 * The confirm callback is passed straight through, so this screen does not navigate by itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PickupTaskScreen(
    pickupTaskViewModel: PickupTaskViewModel = hiltViewModel(),
    onConfirmButtonClicked: () -> Unit
) {
    // collectAsState recomposes on each new emission. Any state other than Success leaves the
    // Scaffold empty, with no loading or error content.
    val pickupScreenUIState by pickupTaskViewModel.pickupScreenUIState.collectAsState()
    val context = LocalContext.current

    // Scope tied to this composition, handed to the open and close helpers for the sheet.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and is opened only from an item click that has batches.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

// Holds the selected item for batch selection
    var selectedItemAvailableBatch by remember { mutableStateOf(PickupItemClick(0, "", availableBatches = emptyList())) }


    // The sheet content is composed from whatever item was last stored. Before any tap, that is
    // the placeholder with an empty batch list. After a selection completes, the view model is
    // updated first and only then is the sheet closed.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            BatchSelectionBottomSheet(pickupItemClicked = selectedItemAvailableBatch, onSelectionComplete = { variantId, batch ->

                pickupTaskViewModel.updateItemBatchReceivedQuantity(
                    variantId = variantId,
                    batch = batch
                )
                sheetState.closeBottomSheet(coroutineScope = coroutineScope, onSuccess = {})
            })
        },
        modifier = Modifier.wrapContentHeight(),
        sheetShape = RoundedCornerShape(
            topStart = AppTheme.cornerRadius,
            topEnd = AppTheme.cornerRadius
        )
    ) {
        // Its padding values are passed to PickupScreenUi so the list is laid out inside the
        // Scaffold's content area.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.white)),
        ) { paddingValues ->
            if (pickupScreenUIState is PickupScreenState.Success) {


                // An explicit cast is needed because pickupScreenUIState is a delegated property,
                // which Kotlin cannot smart cast after the is check.
                PickupScreenUi(modifier = Modifier.padding(paddingValues = paddingValues),
                    pickupScreenUIModel = (pickupScreenUIState as PickupScreenState.Success).pickupScreenUIModel,
                    onItemClicked = {


                        if (it.availableBatches.isNotEmpty()) {
                            // This must be assigned before the sheet opens so the sheet shows the
                            // tapped item's batches rather than the previous item's.
                            selectedItemAvailableBatch = it
                            sheetState.openBottomSheet(coroutineScope = coroutineScope, onSuccess = {})
                        } else {
                            // Items with no batches never open the sheet. The user only sees a
                            // short toast.
                            Toast.makeText(
                                context,
                                "Available batches are empty",
                                Toast.LENGTH_SHORT
                            ).show()
                        }


                    },
                    onConfirmButtonClicked = onConfirmButtonClicked
                )
            }

        }
    }
}

/**
 * Renders PickupScreenUi alone in the IDE, with no view model or bottom sheet.
 */
@Composable
@Preview(apiLevel = 33)
fun PickupScreenPreview() {
    // Sample data with two items: one with two batches and one with a single batch. Both click
    // callbacks do nothing.
    PickupScreenUi(
        modifier = Modifier.Companion,
        pickupScreenUIModel =
            PickupScreenUIModel(
                storeName = "Super Mart",
                pickupItems = listOf(
                    PickupItemUIModel(
                        name = "Green Tea 2323 23 23 34 34 34 3 43 43343 434 3",
                        variantId = "3232Dd",
                        imageUrl = "https://via.placeholder.com/150",
                        quantityText = "1 / 2",
                        quantityNeeded = 2,
                        isBatchVisible = true,
                        returnReason = "Expired",
                        isRequiredQuantityFilled = true,
                        availableBatches = listOf(
                            AvailableBatchUIModel(mrp = "MRP: 221", expiry = "Expiry: 04/2024", batchId = "123", batchNumber = "Batch #123", quantitySelected = 0, quantityAvailable = 2),
                            AvailableBatchUIModel(mrp = "Rs. 230", expiry = "Expiry: 06/2024", batchId = "456", batchNumber = "Batch #456", quantitySelected = 0, quantityAvailable = 2),
                        ),
                        selectedBatches = emptyList()
                    ),
                    PickupItemUIModel(
                        name = "Black Coffee",
                        variantId = "sdd33",
                        imageUrl = "https://via.placeholder.com/150",
                        quantityText = "2 / 5",
                        quantityNeeded = 5,
                        isBatchVisible = false,
                        returnReason = "Damaged",
                        isRequiredQuantityFilled = true,
                        availableBatches = listOf(
                            AvailableBatchUIModel(mrp = "Rs. 310", expiry = "Expiry: 08/2024", batchId = "789", batchNumber = "Batch #789", quantitySelected = 0, quantityAvailable = 5),
                        ),
                        selectedBatches = emptyList()
                    ),
                ),
                false
            ),
        onItemClicked = {},
        onConfirmButtonClicked = {}
    )

}

/**
 * Stateless layout: store header, divider, section and table headers, a scrolling item list, and a
 * confirm button pinned under it.
 */
@Composable
fun PickupScreenUi(
    modifier: Modifier = Modifier,
    pickupScreenUIModel: PickupScreenUIModel,
    onItemClicked: (PickupItemClick) -> Unit,
    onConfirmButtonClicked: () -> Unit
) {
    // Used only for the toast in the confirm handler.
    val context = LocalContext.current
    // The Column takes a fresh Modifier. The caller's modifier, which carries the Scaffold
    // padding, is applied only to the LazyColumn below.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Store Name
        StoreNameUI(title = "Naam", storeName = pickupScreenUIModel.storeName)

        // Divider
        Divider(
            color = colorResource(id = R.color.grey_background),
            thickness = 8.dp
        )

        // Section Header
        SectionHeader(title = "ORDER LIST")

        // Table Headers
        OrderListHeaders()

        // Package List
        LazyColumn(
            modifier = modifier
                .weight(1f),
        ) {
            // Rows are composed lazily, in list order. Each row's click hands its PickupItemClick
            // unchanged to onItemClicked.
            items(
                items = pickupScreenUIModel.pickupItems,
            ) { pickupItem ->
                PickupItemsUI(
                    pickupItemUIModel = pickupItem,
                    onClick = { pickupItemClick -> onItemClicked(pickupItemClick) }
                )
            }
        }


        // The weighted list above takes the remaining height, so this button stays at the bottom.
        // It is enabled only while isConfirmButtonEnable is true.
        BottomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = "SAMAAN CONFIRM KAREIN",
            enabled = pickupScreenUIModel.isConfirmButtonEnable,
            onClick = {
                if (pickupScreenUIModel.pickupItems.all { it.isRequiredQuantityFilled }) {
                    onConfirmButtonClicked()
                } else {
                    // Reached when at least one item has isRequiredQuantityFilled false. For
                    // example, with two items where the second is false, all() returns false and
                    // the toast appears. With an empty item list, all() returns true, so confirm
                    // goes through.
                    Toast.makeText(context, "Pickup Complete nahi hua", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )

    }
}
