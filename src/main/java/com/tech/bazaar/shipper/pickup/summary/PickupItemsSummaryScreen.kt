/*
 * Renders the pickup list screen. PickupItemsSummaryScreen collects the view model's state with
 * lifecycle awareness and, only once that state is Success, hands the item list to
 * PickupItemSummaryUI. That layout stacks a section header, column headers and one scrolling row
 * per item. While the state is Loading, only the empty white Scaffold is shown. A preview feeds
 * three sample items straight into the stateless layout, bypassing the view model.
 */
package com.tech.bazaar.shipper.pickup.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.pickup.component.OrderListHeaders
import com.tech.bazaar.shipper.pickup.component.PickupItemsUI
import com.tech.bazaar.shipper.pickup.component.SectionHeader

import app.pickup.model.PickupItemUIModel

@Composable
fun PickupItemSummaryUI(
    modifier: Modifier,
    pickupItems: List<PickupItemUIModel>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        SectionHeader("PICKUP LIST")
        OrderListHeaders()
        // The caller's modifier is applied here rather than to the Column, so screen padding and
        // weight(1f) both land on the list. The weight makes the list take the height left under
        // the two headers and scroll within it.
        LazyColumn(
            modifier = modifier.weight(1f)
        ) {
            items(pickupItems) { item ->
                PickupItemsUI(
                    pickupItemUIModel = item,
                    onClick = {}
                )
            }
        }
    }
}

@Composable
fun PickupItemsSummaryScreen(
    viewModel: PickupItemsSummaryViewModel = hiltViewModel(),
) {
    // A delegated property can't be smart-cast, which is why the Success check below is followed
    // by an explicit cast.
    val screenUiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxSize().then(Modifier.background(colorResource(R.color.white)))
    ) { paddingValues ->
        if (screenUiState is PickupItemsScreenUIState.Success) {
            // Scaffold padding is passed down so the list clears whatever area the Scaffold
            // reserves.
            PickupItemSummaryUI(
                modifier = Modifier.padding(paddingValues),
                pickupItems = (screenUiState as PickupItemsScreenUIState.Success).pickupItems
            )
        }
    }
}

@Preview
@Composable
private fun PickupItemSummaryUIPreview() {
    // Calls the stateless layout directly, so no view model or repository is needed to render it.
    PickupItemSummaryUI(
        modifier = Modifier.fillMaxSize(),
        pickupItems = listOf(
            PickupItemUIModel(
                "Urban Eyewear - Model A",
                "123",
                "https://via.placeholder.com/150",
                "10",
                false,
                10,
                "",
                false,
                emptyList(),
                emptyList()
            ),
            PickupItemUIModel(
                "LensCraft - Model B",
                "124",
                "https://via.placeholder.com/150",
                "5",
                true,
                5,
                "",
                false,
                emptyList(),
                emptyList()
            ),
            PickupItemUIModel(
                "Sunshade Co. - Model C",
                "125",
                "https://via.placeholder.com/150",
                "20",
                true,
                20,
                "",
                false,
                emptyList(),
                emptyList()
            )
        )
    )
}
