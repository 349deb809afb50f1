/*
 * Shows CustomerShopType in the IDE preview. It passes the shared customerSignupDependencies, a
 * new CustomerSignupViewModel and a ChannelLabels built from a default ChannelDrawables. It also
 * passes a NavController made from the preview's LocalContext and the DUKAAN parent store type,
 * whose storeTypes fill the grid.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController

import com.tech.bazaar.signup.verification.customerSignupDependencies
import com.tech.bazaar.signup.verification.domain.ChannelDrawables
import com.tech.bazaar.signup.verification.domain.ChannelLabels
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ParentStoreType

@Preview
@Composable
fun CustomerShopTypePreview() {
    CustomerShopType(
        dependencies = customerSignupDependencies,
        CustomerSignupViewModel(),
        ChannelLabels(ChannelDrawables()),
        navController = NavController(LocalContext.current), parentStoreType = ParentStoreType.DUKAAN
    )
}
