/*
 * Runs the shop signup verification flow in Compose: a nav host routes between a step screen, a
 * location screen, an image screen and a rejection screen. All of these share one
 * SignupVerificationViewModel. The step screen keeps the current VerificationStep both in the view
 * model and in local Compose state, and its Yes/No buttons either advance the step or branch.
 * Answering Yes on the shop-exists step opens a bottom sheet, and picking a shop type there moves
 * the flow to the location step. Results of sending the data arrive through the view model's
 * status flow and drive the spinner, a failure toast, or the host's callbacks on success.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsEvent
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.ChannelDrawables
import com.tech.bazaar.signup.verification.domain.ChannelLabels
import com.tech.bazaar.signup.verification.domain.SignupResult
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.domain.StoreVerificationVisitStatus
import com.tech.bazaar.signup.verification.domain.VerificationStep
import com.tech.bazaar.signup.verification.ui.screen.customer.SignupShopTypeScreen
import com.tech.bazaar.signup.verification.ui.screen.dialogs.CustomerExistsDialog
import com.tech.bazaar.signup.verification.ui.screen.image.ShopImageScreen
import com.tech.bazaar.signup.verification.ui.screen.location.ShopLocationScreen
import kotlinx.coroutines.launch

/**
 * Entry point. It copies the tracker's shopId into signupData, hides the host's loading indicator
 * and turns on offline mode, all on every recomposition rather than once. It then builds the nav
 * graph with the step screen as its start destination.
 */
@Composable
fun SignupVerification(
    dependencies: VerificationActions,
) {
    val viewModel = viewModel<SignupVerificationViewModel>()
    // copy replaces only shopId and keeps every other signupData field already set.
    viewModel.signupData = viewModel.signupData.copy(
        shopId = dependencies.getLocationTracker().shopId
    )
    dependencies.hideLoading()
    viewModel.offlineMode = true
    // Remembered, so the back stack survives recomposition of this composable.
    val navController: NavHostController = rememberNavController()
    NavHost(navController = navController, startDestination = "shopVerificationScreen") {
        composable("shopVerificationScreen") {
            SignupVerificationScreen(navController = navController, dependencies, viewModel)
        }
        // Latitude and longitude are read from the tracker each time this destination is composed.
        composable("shopLocationScreen") {
            ShopLocationScreen(
                dependencies.getLocationTracker().latitude,
                dependencies.getLocationTracker().longitude,
                dependencies.getOnVerified(),
                navController, viewModel, dependencies,
            )
        }
        composable("shopImageScreen") {
            ShopImageScreen(dependencies, navController, viewModel)
        }
        // Shows an empty message, and leaving goes through the host's cancel callback.
        composable("shopRejectedScreen") {
            CustomerRejectedScreen(
                message = "",
                dependencies.getOnCancel()
            )
        }
    }
}

/**
 * Shows the current step's question and buttons, handles the answers, shows the shop-type sheet
 * and the confirm dialog, and reacts to submission status.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SignupVerificationScreen(
    navController: NavController,
    dependencies: VerificationActions,
    viewModel: SignupVerificationViewModel
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Seeded from viewModel.currentStep only when first remembered. On returning from another
    // route this composable is recreated and re-reads the view model's step, so every step change
    // must write both places.
    val currentStep = remember { mutableStateOf(viewModel.currentStep) }
    val isLoading = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    // The callback from getOnVerified is used here as the analytics logger for every
    // AnalyticsEvent on this screen.
    val logEvent = dependencies.getOnVerified()
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // The Unit key fires this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        logEvent(
            AnalyticsEvent(
                eventName = "verification_started",
                params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
            ))
    }


    // Clears loading and the dialog, hands signupData to the host through getOnCodeEntered, and
    // then calls the cancel callback.
    val onSignupSuccess: () -> Unit = {
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                eventName = "verification_shop_rejected",
                params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
            ))
        showDialog.value = false
        dependencies.getOnCodeEntered().invoke(viewModel.signupData)
        dependencies.getOnCancel().invoke()
    }

    // Stops the spinner, logs the failure message and shows that same message in a long toast.
    val onSignupFailure: (String) -> Unit = {
        isLoading.value = false
        logEvent(
            AnalyticsEvent(
                eventName = "verification_api_failure",
                params = hashMapOf("message" to it)
            )
        )
        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
    }

    // Handle signup status
    val status = viewModel.status.collectAsState(initial = null).value
    // Keyed on status, so it runs once per change of value. The initial null is ignored until the
    // flow emits.
    LaunchedEffect(status) {
        when (status) {
            is SignupResult.Failure -> onSignupFailure(status.message)
            SignupResult.Loading -> isLoading.value = true
            SignupResult.Success -> onSignupSuccess()
            null -> {}
        }
    }
    // Marks the visit NOT_APPROVED with a fixed reject reason and submits it. The outcome comes
    // back through status above.
    val onShopNotExists: () -> Unit = {
        logEvent(
            AnalyticsEvent(
                eventName = "verification_shop_not_exists_clicked",
               params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
            ))
        viewModel.signupData =
            viewModel.signupData.copy(
                status = StoreVerificationVisitStatus.NOT_APPROVED,
                rejectReason = "Shop does not exists"
            )
        viewModel.sendVerificationData()
    }
    // Only opens the dialog. The data is submitted only if the dialog calls onDismiss.
    val onShopRejected: () -> Unit = {
        // Show customer exists dialog to confirm
        showDialog.value = true
    }

    // On SHOP_EXISTS, No asks for confirmation. On SHOP_LOCATION it opens the location screen. On
    // any other step it does nothing.
    val noHandler: () -> Unit = {
       when (currentStep.value) {
           VerificationStep.SHOP_EXISTS -> onShopRejected()
           VerificationStep.SHOP_LOCATION -> navController.navigate("shopLocationScreen")
           else -> {}
       }
    }
    // Labelled so that the image step and unknown steps can return without changing the step.
    // Example: on SHOP_EXISTS, signupData becomes APPROVED, the sheet opens and the step becomes
    // SHOP_LOCATION.
    val yesHandler: () -> Unit = yesHandler@{
        val next = when (currentStep.value) {
            VerificationStep.SHOP_EXISTS ->{
                logEvent(
                    AnalyticsEvent(
                        eventName = "verification_shop_exists_clicked",
                        params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
                    ))
                viewModel.signupData =
                    viewModel.signupData.copy(
                        status = StoreVerificationVisitStatus.APPROVED,
                        shopId = dependencies.getLocationTracker().shopId
                    )

                // sheetState.show suspends, so it needs a coroutine.
                coroutineScope.launch {
                    sheetState.show()
                }
                // The step advances at once, before a shop type is picked. The sheet's callback
                // sets SHOP_LOCATION again afterwards.
                VerificationStep.SHOP_LOCATION
            }


            VerificationStep.SHOP_LOCATION ->{
                logEvent(
                    AnalyticsEvent(
                        eventName = "verification_shop_location_exists_clicked",
                        params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
                    ))
                VerificationStep.SHOP_IMAGE
            }

            VerificationStep.SHOP_IMAGE ->  {
                logEvent(
                    AnalyticsEvent(
                        eventName = "verification_shop_image_clicked",
                        params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId)
                    ))
                // The step stays SHOP_IMAGE, so coming back from the image screen asks the same
                // question again.
                navController.navigate("shopImageScreen")
                return@yesHandler
            }
            else -> return@yesHandler
        }
        // The view model keeps the step across recreation, while the local state drives what is
        // shown now.
        viewModel.currentStep = next
        currentStep.value = next
    }


    // Both objects are rebuilt on every recomposition of this screen.
    val channelDrawables = ChannelDrawables()
    val shopTypeProvider = ChannelLabels(channelDrawables)
    ModalBottomSheetLayout(
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetContent = {
            SignupShopTypeScreen(dependencies, shopTypeProvider,  { selectedItem ->
              logEvent(
                AnalyticsEvent(
                    eventName = "verification_shop_type_item_clicked",
                    params = hashMapOf("shop_id" to dependencies.getLocationTracker().shopId, "shopType" to selectedItem)
                ))
                // Only shopType changes here. Status and shopId were already set by the Yes answer
                // on SHOP_EXISTS.
                viewModel.signupData =
                    viewModel.signupData.copy(
                        shopType = selectedItem
                    )
                val step = VerificationStep.SHOP_LOCATION
                viewModel.currentStep = step
                currentStep.value = step
                // Hiding also suspends, so it runs in the remembered scope.
                coroutineScope.launch {
                    sheetState.hide()
                }
            })
        },
        sheetState = sheetState
    ) {

            Box(
                modifier = Modifier.fillMaxSize().defaultMinSize(1.dp, 1.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    TopView(dependencies)

                    Steps(
                        currentStep = currentStep.value
                    )
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        StepImageWithQuestion(
                            currentStep = currentStep.value
                        )
                    }
                    Buttons(
                        currentStep = currentStep.value,
                        isLoading = isLoading.value,
                        onNoPressed = noHandler,
                        onYesPressed = yesHandler
                    )
                }
                // Drawn after the column inside the centering Box, so the spinner sits over the
                // middle of the content.
                if (isLoading.value)  {
                    CircularProgressIndicator(
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF49B76F)
                    )
                }
                val dialog = showDialog.value
                if (dialog) {
                    // onConfirm flips showDialog from true to false, which closes the dialog
                    // without submitting. onDismiss submits the not-exists result.
                    CustomerExistsDialog(
                        dialog,
                        onConfirm = { showDialog.value = showDialog.value.not() },
                        onDismiss = onShopNotExists
                    )
                }
            }

    }
}
