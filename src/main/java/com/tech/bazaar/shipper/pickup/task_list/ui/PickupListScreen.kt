/*
 * Renders a scrollable list of pickup tasks from a view model's state and reports which task the
 * user taps. PickupListScreen observes the view model's uiState. Only when that state is Success
 * does it pass the item list to PickupListUI, which lays out one PickupTaskItemUI row per item in
 * a LazyColumn. Each row shows the reference number and item count with a trailing arrow. The
 * tapped item's id travels back up through the callback given to the screen.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R

@Composable
fun PickupListScreen(
    pickupTaskListViewModel: PickupTaskListViewModel,
    onItemClicked: (pickupTaskId: String) -> Unit
) {
    // uiState is collected as Compose state, so each new emission recomposes the screen; any state
    // other than Success leaves the scaffold empty.
    val screenUiState: PickupListState by pickupTaskListViewModel.uiState.collectAsState()
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.white)),
        content = {
            if (screenUiState is PickupListState.Success) {
                // padding(it) applies the Scaffold's content padding so the list is not drawn
                // under scaffold slots.
                PickupListUI(
                    modifier = Modifier
                        .padding(it),
                    pickupTaskItemUIModel = (screenUiState as PickupListState.Success).pickupTaskItemUIModel,
                    onItemClicked
                )
            }
        })
}

@Composable
fun PickupListUI(
    modifier: Modifier,
    pickupTaskItemUIModel: List<PickupTaskItemUIModel>,
    onClicked: (id: String) -> Unit
) {
    LazyColumn(modifier.fillMaxSize()) {
        // No key is given, so items are tracked by position and duplicate ids, as in the preview,
        // are accepted.
        items(pickupTaskItemUIModel) {
            PickupTaskItemUI(pickupTaskItemUIModel = it, onClicked)
        }
    }
}

@Composable
fun PickupTaskItemUI(pickupTaskItemUIModel: PickupTaskItemUIModel, onClicked: (id: String) -> Unit) {

    // Because clickable comes after padding, the tap area excludes the 16 dp outer padding; the
    // callback receives the item's id, not its reference number.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                onClicked(pickupTaskItemUIModel.id)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Column(
            modifier = Modifier,
            Arrangement.Top,
            Alignment.Start
        )
        {
            Text(
                text = "Pickup : ${pickupTaskItemUIModel.referenceNumber}",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // itemCount is a String shown as-is, so a value of "4" displays as "Items : 4".
            Text(
                text = "Items : ${pickupTaskItemUIModel.itemCount}",
                color = Color.Gray,
                fontSize = 14.sp
            )

        }

        // This inner Row holds only the 10 dp arrow; SpaceBetween on the outer Row pushes it to
        // the right edge.
        Row(
            modifier = Modifier,
            Arrangement.Start, verticalAlignment = Alignment.CenterVertically

        ) {
           Icon(
                painter = painterResource(R.drawable.ic_next),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color.Black
            )
        }
    }
    // The Divider is emitted in the same items slot after the row, so one divider follows every
    // item, including the last; its Color is rebuilt from the theme colour's packed ULong value.
    Divider(Modifier.fillMaxWidth(), thickness = 1.dp, color = Color(ThemeColors.onSurface.toULong()))
}

@Preview
@Composable
private fun PickupListUIPreview() {
    // The empty click lambda makes taps do nothing in the preview.
    PickupListUI(Modifier, listOf(
        PickupTaskItemUIModel(
            id = "12333", referenceNumber = "2312323", itemCount = "4"
        ),
        PickupTaskItemUIModel(
            id = "12333", referenceNumber = "2312323", itemCount = "4"
        ),
        PickupTaskItemUIModel(
            id = "12333", referenceNumber = "2312323", itemCount = "4"
        )

    )
    ) {

    }
}
