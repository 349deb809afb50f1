/*
 * Renders the shop-type step of customer signup. It turns each entry of parentStoreType.storeTypes
 * into a selectable item, taking its label and icon from shopTypeProvider by customer channel. Two
 * pieces of remembered state work together: shopType holds the chosen type string, and shopTypes
 * holds the items with their selection flags. onItemSelected updates both at once, so the grid and
 * the button always agree. Pressing the button with a choice made tracks an analytics event,
 * writes the type into viewModel.formState and then navigates to "CustomerShopImage".
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import analytics.AnalyticsEvent

import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.ui.common.BazaarButton
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.domain.ChannelLabels
import com.tech.bazaar.signup.verification.domain.CustomerShopTypeItem
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ParentStoreType

@Composable
fun CustomerShopType(
    dependencies: VerificationScreenCallbacks,
    viewModel: CustomerSignupViewModel,
    shopTypeProvider: ChannelLabels,
    navController: NavController,
    parentStoreType: ParentStoreType
) {
    // The item list is remembered without keys, so it is built once and is not rebuilt if
    // parentStoreType or shopTypeProvider change while the screen stays composed. The label lookup
    // keys on customerChannel directly, but the icon lookup keys on its toString(). A channel with
    // no label is shown as "Kiryana Store".
    val shopTypes = remember {
        mutableStateOf(
            parentStoreType.storeTypes.map {
                CustomerShopTypeItem(
                    id = it.name,
                    type = it.storeType,
                    name = shopTypeProvider.channelLabels[it.customerChannel] ?: "Kiryana Store",
                    channel = it.storeType,
                    // Unknown channels fall back to the app logo
                    icon = shopTypeProvider.channelDrawables.drawables[it.customerChannel.toString()]
                        ?: com.tech.bazaar.shipper.R.drawable.bz_logo
                )
            }
        )
    }
    // An empty string means nothing is selected yet. In that state the button click does nothing
    // and the button uses the Secondary color.
    val shopType = remember { mutableStateOf("") }
    // The callback is keyed on the two state holders, so it keeps the same instance across
    // recompositions. Items are matched on type, not id. For example, if the user picks "X", every
    // item whose type is "X" becomes selected and all others are cleared, so two store types
    // sharing a type would both show as selected.
    val onItemSelected: (String) -> Unit = remember(shopType, shopTypes) {
        { selectedShop: String ->
            shopType.value = selectedShop
            shopTypes.value = shopTypes.value.map { item -> item.copy(isSelected = item.type == selectedShop) }
        }
    }
    // This lambda is not remembered, so it is recreated on every recomposition. The chosen type
    // goes into the event's "shopType" parameter.
    val getShopTypeSelectedEvent: (String) -> AnalyticsEvent = {
        AnalyticsEvent(
            "agay_barhein_shop_type_clicked",
            mapOf(
                "shopType" to it
            )
        )
    }
    Column(
        modifier = androidx.compose.ui.Modifier.fillMaxHeight().background(
            color = Color.White
        ).padding(start = 16.dp, top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The last argument is true only when dependencies.onVerified is non-null.
        CustomerSignupTopBar(
            title = "Account banayein",
            true,
            dependencies.onCancel,
            dependencies.onBack,
            dependencies.onVerified != null,
        )
        Text(
            text = "KAROOBAR KE TAFSEELAT",
            modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 6.dp),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.tech.bazaar.shipper.R.font.interregular)),
                letterSpacing = 2.14.sp
            )
        )
        Text(
            text = "Bazaar app istamal karne keliye, karoobar select karein",
            style = TextStyle(
                color = Color(0xFF69767B),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(com.tech.bazaar.shipper.R.font.interregular)),
                letterSpacing = 0.16.sp
            )
        )
        // weight(1f) makes the grid take all the height left between the header texts and the
        // bottom button.
        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically
        ) {
            ShopTypeGrid(
                shopTypes.value, onItemSelected = onItemSelected
            )
        }
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = androidx.compose.ui.Modifier
                .wrapContentHeight()
                .padding(
                    bottom = 24.dp
                )
                .background(
                    color = Color.White
                )
        ) {
            BazaarButton(
                modifier = androidx.compose.ui.Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                onClick = {
                    if (shopType.value.isNotEmpty()) {
                        // The event is tracked before the form state is written.
                        dependencies.trackEvent.invoke(
                            getShopTypeSelectedEvent(shopType.value)
                        )
                        // The form state is copied before navigate is called, so the next screen
                        // can already read the chosen shopType from the view model.
                        viewModel.formState = viewModel.formState.copy(shopType = shopType.value)
                        navController.navigate("CustomerShopImage")
                    }
                },
                text = "AGAY BARHEIN",
                if (shopType.value.isNotEmpty()) ThemeColors.Accent else ThemeColors.Secondary,
                ButtonDefaults.elevation(0.dp, 0.dp),
            )
        }
    }
}
