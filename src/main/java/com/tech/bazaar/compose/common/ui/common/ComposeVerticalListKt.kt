/*
 * Shows a list in a LazyColumn using the caller's scroll state, with each row drawn by the item
 * callback.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable

@Composable
internal fun ComposeVerticalList(
    list: List<Any>,
    state: LazyListState,
    item: @Composable (Any, Int) -> Unit
) {
    LazyColumn(
        state = state
    ) {
        // The callback gets the item first and the index second, the reverse of itemsIndexed's
        // order.
        itemsIndexed(list) { index, listItem ->
            item(listItem, index)
        }
    }
}
