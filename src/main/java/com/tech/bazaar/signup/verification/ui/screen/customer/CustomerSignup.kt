/*
 * Builds the customer signup flow as a navigation host whose steps all share one view model from
 * viewModel(). It seeds the form's shopType from the store types of the ParentStoreType named by
 * the callbacks' phoneNumber, and picks the first route from the retry state. Each screen gets the
 * same callbacks, view model and nav controller, so screens move between the routes below by name.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.domain.ChannelDrawables
import com.tech.bazaar.signup.verification.domain.ChannelLabels
import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ParentStoreType
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState

@Composable
fun CustomerSignup(dependencies: VerificationScreenCallbacks) {
    val customerSignupViewModel = viewModel<CustomerSignupViewModel>()
    customerSignupViewModel.formState = customerSignupViewModel.formState.copy()
    val onError: (CustomerSignupInfo) -> Unit = {
        dependencies.onError(it)
    }
    val navController = rememberNavController()

    // Enum valueOf throws IllegalArgumentException when no ParentStoreType constant has exactly
    // this name.
    val storeTypes = ParentStoreType.valueOf(dependencies.phoneNumber).storeTypes

    val retryState = dependencies.retryState
    // Runs once per view model, so a later shopType selection is kept across recompositions.
    remember(customerSignupViewModel) {
        // first() throws NoSuchElementException if storeTypes is empty.
        customerSignupViewModel.formState =
            customerSignupViewModel.formState.copy(shopType = storeTypes.first().storeType)
    }

    // A first signup starts at the shop type, NIC_ONLY at the CNIC step, every other retry state at the shop image.
    val startWithCNIC = when(retryState){
        RetryState.NONE -> "CustomerShopType"
        RetryState.SHOP_ONLY -> "CustomerShopImage"
        RetryState.NIC_ONLY -> "CustomerCnic"
        RetryState.BOTH -> "CustomerShopImage"
        RetryState.SKIP_STORE_TYPE -> "CustomerShopImage"
    }

    // The start route must match one of the route strings registered below, or NavHost has no
    // destination to open.
    NavHost(navController, startDestination = startWithCNIC) {
        composable("CustomerShopType") {
            // The ParentStoreType is looked up again from phoneNumber, so this lookup can throw
            // the same way.
            CustomerShopType(dependencies, customerSignupViewModel, ChannelLabels(ChannelDrawables()), navController, ParentStoreType.valueOf(dependencies.phoneNumber))
        }
        composable("CustomerShopImage") {
            CustomerShopImage(dependencies, customerSignupViewModel, navController)
        }
        composable("CustomerCnic") {
            CustomerCnic(dependencies, customerSignupViewModel, navController)
        }

        // No retry state starts here, so this route is only reached by navigating from another
        // screen.
        composable("CaptureImageScreen") {
            CaptureImageScreen(customerSignupViewModel, dependencies, navController)
        }
    }
}
