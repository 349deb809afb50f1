/*
 * Renders any list as a lazily composed vertical grid, with each cell drawn by a caller-supplied
 * composable that gets the element and its position.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tech.bazaar.compose.common.theme.dimension

/**
 * Defaults to three equal columns, with spacing taken from theme dimensions.
 */
@Composable
fun ComposeGridList(
    modifier: Modifier = Modifier,
    cell: GridCells = GridCells.Fixed(3),
    list: List<Any>,
    contentPadding: Dp = dimension.largePadding,
    horizontalSpace: Dp = dimension.mediumPadding,
    verticalSpace: Dp = dimension.mediumPadding,
    item: @Composable (item: Any, index: Int) -> Unit
) {
    // PaddingValues(contentPadding) pads all four sides equally, outside the gaps between cells.
    LazyVerticalGrid(
        columns = cell,
        contentPadding = PaddingValues(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
        verticalArrangement = Arrangement.spacedBy(verticalSpace),
        modifier = modifier,
    ) {
        // The lambda's (index, element) order is swapped to (element, index) for the item
        // callback.
        itemsIndexed(list) { index, attractionData ->
            item(attractionData, index)
        }
    }
}
