/*
 * Draws a bottom navigation bar with one item per HomeNavItem and marks the item at the current
 * index as selected. BazaarBottomBar keeps that index in the caller's MutableState and gives each
 * AddItem a callback that writes to it. A tap reports the position and item through onSelected,
 * then updates the index, which recomposes the bar. NavigationItemBox draws each icon, with a
 * black tab above it only on the selected item.
 */
package com.tech.bazaar.shipper.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.theme.BrandColors

@Composable
fun RowScope.AddItem(
    position: Int,
    screen: HomeNavItem,
    isCurrentScreen: Boolean,
    onSelected: (Int, HomeNavItem) -> Unit,
    updateCurrentPosition: (Int) -> Unit,
) {
    val alignment = Alignment.Bottom
    val modifier = Modifier.wrapContentHeight(alignment)

    // The click lambda is rebuilt only when one of these four inputs changes, so recompositions
    // with the same inputs reuse one instance.
    val onClick = remember(onSelected, position, screen, updateCurrentPosition) {
        {
            // onSelected runs before the index is updated, so while it runs the shared state still
            // holds the previously selected position.
            onSelected(position, screen)
            updateCurrentPosition.invoke(position)
        }
    }
    BottomNavigationItem(
        selected = isCurrentScreen,
        onClick = onClick,
        icon = {
            NavigationItemBox(
                iconId = screen.iconResId,
                title = screen.title,
                isCurrentScreen = isCurrentScreen,
            )
        },
        modifier = modifier,
        label = {
            Text(
                text = screen.title,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(R.font.intersemibold)
                    ),
                ),
            )
        },
        selectedContentColor = Color(BrandColors.black.toULong()),
        unselectedContentColor = Color.White,
    )
}

@Composable
fun BazaarBottomBar(
    modifier: Modifier,
    screens: List<HomeNavItem>,
    onSelected: (Int, HomeNavItem) -> Unit,
    startPosition: MutableState<Int>,
) {
    // remember hands back the very MutableState passed in, so writes through currentPosition
    // change the caller's startPosition.value. Having no key, it keeps the first object even if a
    // different startPosition is passed later.
    var currentPosition by remember {
        startPosition
    }

    BottomNavigation(
        modifier = modifier,
    ) {
        // The list index serves as the position. At most one item is selected, and none if
        // currentPosition is outside the list's range.
        screens.forEachIndexed { index, screen ->
            AddItem(
                position = index,
                screen = screen,
                isCurrentScreen = index == currentPosition,
                onSelected = onSelected,
                updateCurrentPosition = { currentPosition = it }
            )
        }
    }
}

/**
 * The defaults apply only when an argument is omitted; AddItem supplies all three.
 */
@Composable
fun NavigationItemBox(
    iconId: Int = R.drawable.ic_account_nav_bar,
    title: String = "Title",
    isCurrentScreen: Boolean = true,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isCurrentScreen) {
            // The height is 12dp and the bottom padding takes 8dp of it, so clip and background
            // cover a 4dp strip, 60% of the column width, with an 8dp gap above the icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(12.dp)
                    .padding(bottom = 8.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        )
                    )
                    .background(Color.Black)
            )
        }
        // The title doubles as the accessibility description, in addition to the visible label
        // drawn by AddItem.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = title,
            modifier = Modifier
                .size(size = 20.dp)
        )
    }
}
