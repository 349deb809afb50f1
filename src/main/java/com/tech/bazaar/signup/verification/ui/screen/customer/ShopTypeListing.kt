/*
 * Renders a signup screen where the user picks a shop type from a list and then continues.
 * SignupShopTypeScreen builds the entries once from StoreType values, sorted with
 * StoreTypeComparator, and keeps the chosen shopType in remembered state. ShopTypeLazyList draws
 * one ShopTypeItem per entry. A tap flows back through onItemSelected, which rebuilds the list so
 * that only entries whose shopType matches the tap are marked. The continue button reports an
 * event and hands the chosen shopType to onClick, but only after a selection exists.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import analytics.AnalyticsEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.buttonPrimary
import com.tech.bazaar.compose.common.theme.gray
import com.tech.bazaar.compose.common.ui.common.BazaarButton
import com.tech.bazaar.shipper.R
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.CustomerShopTypeItem
import com.tech.bazaar.signup.verification.domain.ChannelLabels
import com.tech.bazaar.signup.verification.domain.StoreType
import com.tech.bazaar.signup.verification.domain.StoreTypeComparator
import typography.boldFontFamily
import typography.regularFontFamily

/**
 * Shows the entries in a LazyColumn below a 16dp top gap, in the order given, and forwards each
 * tap unchanged to onItemSelected.
 */
@Composable
fun ShopTypeLazyList(
    listOfShopTypes: List<CustomerShopTypeItem>,
    onItemSelected: (CustomerShopTypeItem) -> Unit
){
    LazyColumn(
        modifier = Modifier
            .padding(
                top = 16.dp
            )
    ) {
        // One lazy item is added per entry without a key, so Compose tracks rows by position
        // rather than by shop type.
        listOfShopTypes.forEach { item ->
            item {
                ShopTypeItem(
                    item = item,
                    onItemSelected = onItemSelected
                )
            }
        }
    }
}

/**
 * Owns all selection state for the screen. Rows only read item.isSelected, and the button reads
 * isSelected and selectedItemRef, so every change goes through onItemSelected here.
 */
@Composable
fun SignupShopTypeScreen(
    dependencies: VerificationActions,
    shopTypeProvider: ChannelLabels,
    onClick: (String) -> Unit
) {
    // Holds the shopType of the last tapped entry. It starts empty, meaning nothing has been
    // chosen yet.
    var selectedItemRef: String  by remember {
        mutableStateOf("")
    }

    // Kept equal to selectedItemRef.isNotEmpty(), so an entry whose shopType is empty would never
    // enable the button.
    var isSelected:Boolean  by remember {
        mutableStateOf(false)
    }

    val onVerified = dependencies.onVerified
    // Built only once, because remember has no keys: a later change to shopTypeProvider does not
    // rebuild the list. A missing label falls back to "Kiryana Store" and a missing drawable to
    // bz_logo. Labels are looked up by customerChannel itself, while drawables are looked up by
    // its string form.
    var listOfShopTypes: List<CustomerShopTypeItem> by remember {
        mutableStateOf(
            value = StoreType
                .values()
                .sortedWith(comparator = StoreTypeComparator())
                .map { item ->
                    CustomerShopTypeItem(
                        item.name,
                        item.storeType,
                        shopTypeProvider.channelLabels[item.customerChannel] ?: "Kiryana Store",
                        item.storeType,
                        shopTypeProvider.channelDrawables.channelDrawables[item.customerChannel.toString()]
                            ?: R.drawable.bz_logo
                    )
                }
        )
    }

    // Each tap replaces the whole list, which makes the rows recompose with new flags. For
    // example, tapping B in [A, B, C] gives flags [false, true, false], and then tapping C gives
    // [false, false, true]. Tapping the selected entry again keeps it selected; there is no way to
    // clear a selection.
    val onItemSelected: (CustomerShopTypeItem) -> Unit = { itemClicked: CustomerShopTypeItem ->
        selectedItemRef = itemClicked.shopType
        listOfShopTypes = listOfShopTypes.map {
            // Matching is by shopType, so every entry that shares the tapped shopType is marked.
            it.copy(isSelected = it.shopType == selectedItemRef)
        }
        isSelected = selectedItemRef.isNotEmpty()
    }

    // The started event is sent once when this screen first enters composition, not on
    // recompositions such as selection changes.
    LaunchedEffect(Unit) {
        // The shop_id is read from locationTracker when the effect launches, not each time the
        // screen recomposes.
        onVerified(
            AnalyticsEvent(
                "verification_shop_type_started",
                hashMapOf(
                    "shop_id" to dependencies.locationTracker.shopId
                )
            )
        )
    }

    // Both children are aligned to the bottom centre, and the button box is drawn last, on top of
    // the list. The column's 80dp bottom padding keeps the last rows from sitting under the
    // button.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .padding(
                    bottom = 80.dp
                )
        ) {
            // Thin divider line at the top of the sheet
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 1.dp)
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    )
                    .background(
                        color = Color(0xFFE6EDF0),
                        shape = RoundedCornerShape(1.dp)
                    )
            )

            // The heading is a fixed string that does not come from shopTypeProvider.
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp
                ),
                text = "Dukaan ke type",
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = boldFontFamily,
                    lineHeight = 20.sp
                )
            )

            ShopTypeLazyList(
                listOfShopTypes = listOfShopTypes,
                onItemSelected = onItemSelected
            )
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = AppTheme.padding,
                    top = AppTheme.padding,
                    end = AppTheme.padding,
                    bottom = 24.dp
                )
                .background(color = Color.White),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The button always accepts taps. The isSelected check inside onClick makes taps
            // before a selection do nothing, and the colour (buttonPrimary or gray) shows that
            // state.
            BazaarButton(
                modifier = Modifier
                    .height(height = 40.dp)
                    .fillMaxWidth(),
                onClick = {
                    if (isSelected) {
                        dependencies.onVerified(
                            AnalyticsEvent(
                                "agay_barhein_shop_type_list_clicked"
                            )
                        )
                        // The caller gets the selected shopType string, not the
                        // CustomerShopTypeItem.
                        onClick(selectedItemRef)
                    }
                },
                buttonText = "AGAY BARHEIN",
                backgroundColor = if (isSelected) buttonPrimary else gray,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                )
            )
        }
    }
}

/**
 * Draws one row whose entire area is clickable. The background is shaded and a check icon is shown
 * only while item.isSelected is true. The row keeps no state of its own, so it changes only when
 * the parent passes a rebuilt item.
 */
@Composable
fun ShopTypeItem(
    item: CustomerShopTypeItem,
    onItemSelected: (item: CustomerShopTypeItem) -> Unit,
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (item.isSelected) Color(0xFFF5F7FA) else Color.White
            )
            .clickable {
                onItemSelected(
                    item
                )
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This shows item.shopType, the same field that onItemSelected matches on.
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                ),
                text = item.shopType,
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = FontStyle.Normal,
                    fontFamily = regularFontFamily,
                    letterSpacing = 0.02.sp
                )
            )

            // The icon is left out completely when the item is not selected, so the text stays at
            // the start and the row's height stays the same.
            if(item.isSelected){
                Icon(
                    painter = painterResource(id = R.drawable.icn_checked ),
                    contentDescription = "Sample Image",
                    modifier = Modifier
                        .padding(
                            end = 16.dp
                        )
                )
            }
        }

        // Thin divider line below each item
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .background(
                    color = Color(0xFFE6EDF0),
                    shape = RoundedCornerShape(1.dp)
                )
        )
    }

}
