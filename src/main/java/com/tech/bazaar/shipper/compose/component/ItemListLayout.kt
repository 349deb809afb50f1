/*
 * Renders a single-selection vertical list. ListOfItem holds the selected index in saveable state,
 * draws one ListItem row per entry with a divider after it, and highlights the row whose index
 * matches. A tap stores that row's index and then reports it to the caller. ListItem holds no
 * state and only passes its current selected flag back.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tech.bazaar.shipper.R

@Composable
fun ListItem(
    textItem: ItemObject,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit
) {
    val icon: Painter = painterResource(id = R.drawable.ic_check_mark)
    val backgroundColor = when {
        isSelected -> colorResource(id = R.color.grey_background)
        else -> colorResource(id = R.color.white)
    }

    // The whole 48dp row is the click target. It passes back isSelected, which ListOfItem's lambda
    // ignores in favour of the row index.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .height(48.dp)
            .clickable(
                onClick = {
                    onClick(isSelected)
                },
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the width 3:1 when the check mark shows. With no mark, the text is the
        // only weighted child and takes the whole row.
        Text(
            text = textItem.text,
            modifier = Modifier
                .weight(3f)
                .padding(start = 16.dp)
        )

        if (isSelected) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun DividerLayoutItemList() {
    Divider(
        modifier = Modifier
            .height(1.dp)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        color = colorResource(id = R.color.divider_color),
        thickness = 1.dp
    )
}

@Composable
fun ListOfItem(listTextItem: List<ItemObject>, onClick: (Int) -> Unit) {
    // -1 matches no index, so nothing starts selected. The state stores only a position, so if the
    // list shrinks or reorders, the highlight follows the position, not the item.
    val mutableSelected = rememberSaveable { mutableStateOf(-1) }
    Column {
        listTextItem.forEachIndexed { index, item ->
            ListItem(
                textItem = item,
                isSelected = index == mutableSelected.value,
                onClick = {
                    mutableSelected.value = index
                    onClick.invoke(index)
                }
            )
            // A divider follows every item, the last one included.
            DividerLayoutItemList()
        }
    }
}

// To show list item in Android Studio Code
@Preview(showBackground = true)
@Composable
private fun testListItem() {
    Column {
        // One item is repeated four times. Selection is by index, so each row still highlights on
        // its own.
        ItemObject(
            text = "Some nice text"
        ).also { item ->
            ListOfItem(
                listTextItem = listOf(
                    item, item, item, item
                ),
                onClick = {

                }
            )
        }
    }
}
