/*
 * Renders the shop-photo step of customer signup as a Compose screen that reads and writes the
 * shared CustomerSignupViewModel form state and moves on through NavController or the supplied
 * callbacks. dependencies.retryState picks the mode: NONE and SKIP_STORE_TYPE ask for a business
 * name plus a photo, while any other state hides the name field, opens a retry sheet at start and
 * shows a reason card. Text edits go into viewModel.textFieldState, then onDataChanged copies them
 * into formState.shopName and recomputes isStepComplete, which gates the next button. Tapping the
 * photo area opens "CaptureImageScreen". The overload at the end only reorders parameters, and
 * imageLocation feeds imageId to the painter.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import analytics.AnalyticsEvent

import coil.compose.rememberAsyncImagePainter

import com.tech.bazaar.compose.common.theme.accent
import com.tech.bazaar.compose.common.theme.secondary
import com.tech.bazaar.compose.common.ui.common.BazaarButton
import com.tech.bazaar.shipper.R
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.customerSignupDependencies
import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.ui.screen.RetryModal
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState

import kotlinx.coroutines.launch

/**
 * Composable for the shop image step of the Customer Type Flow.
 * User has to provide the shop image of the customer
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomerShopImage(
    dependencies: VerificationScreenCallbacks,
    navController: NavController,
    viewModel: CustomerSignupViewModel,
) {

    // The retry sheet is shown right away when the shop image is being retried
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = if (dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.SKIP_STORE_TYPE)
                ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // sheetState.hide() is a suspend call and the sheet's onClick is a plain lambda, so this
    // composition-bound scope launches it and cancels it if the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // Read through the delegate, so every access, including those inside the lambdas below,
    // returns the current textFieldState value rather than a copy taken at composition.
    val textState by viewModel.textFieldState

    // A constant, so the top bar's back control is always enabled on this step.
    val isBackEnabled = true

    // An image is always required. In retry states the name field is hidden, so the image alone
    // completes the step. Otherwise shopName must also be filled: a name typed and then erased
    // ("") does not count.
    val isComplete = {
        if (viewModel.formState.imageId != null) {
            // Example: retryState SHOP_ONLY with an imageId completes even with shopName null,
            // while NONE with imageId set and shopName "" falls to else and stays incomplete.
            when {
                dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.SKIP_STORE_TYPE -> true

                (dependencies.retryState == RetryState.NONE || dependencies.retryState == RetryState.SKIP_STORE_TYPE) && !viewModel.formState.shopName.isNullOrEmpty() -> true

                else -> false
            }
        } else false
    }
    // Judged as the step shows (back from the photo screen too), then again on each name edit.
    val isStepComplete = remember { mutableStateOf(isComplete()) }

    // onValueChange sets textFieldState before calling this, and textState reads through its
    // delegate, so the new text, not the previous keystroke's, lands in shopName before
    // completeness is judged.
    val onDataChanged = {
        viewModel.formState =
            viewModel.formState.copy(
                shopName = textState.text,
            )
        isStepComplete.value = isComplete()
    }
    // NONE, BOTH and SKIP_STORE_TYPE move to the CNIC step. SHOP_ONLY passes the current formState
    // to onError, and the safe call means nothing happens if that callback is null. Any other
    // state does nothing here.
    val navigate: () -> Unit = {
        when (dependencies.retryState) {
            RetryState.NONE, RetryState.BOTH, RetryState.SKIP_STORE_TYPE ->
                navController.navigate("CustomerCnic")

            RetryState.SHOP_ONLY -> dependencies.onError?.invoke(viewModel.formState)

            else -> {}
        }
    }

    // The painter is keyed on imageLocation and reloads when a new capture changes it; before a capture, the
    // placeholder shows where to tap.
    val imagePainter = rememberAsyncImagePainter(viewModel.formState.imageLocation, fallback = painterResource(R.drawable.shop_image_placeholder))

    // Sheet gestures are off, so swiping or tapping the scrim does not close the retry sheet; only
    // RetryModal's onClick hides it.
    ModalBottomSheetLayout(
        sheetGesturesEnabled = false,
        sheetState = sheetState,
        scrimColor = Color(0x99081d54),
        sheetShape = RoundedCornerShape(14.dp),
        sheetContent = {
            RetryModal(
                R.drawable.retry_shop,
                "Dukaan ke tasveer dobara lein",
                "Aap ke dukaan ki tasweer durust na hone ke wajah se tasdeeq nakaam rahi",
                onClick = {
                    coroutineScope.launch { sheetState.hide() }
                },
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .background(Color.White)
        ) {
            // The top bar's back control runs onCancel, and its onNextButtonClick is wired to
            // dependencies.onBack.
            CustomerSignupTopBar(
                title = "Account banayein",
                onBackClick = {
                    // Clear form data before going back
                    if (dependencies.retryState == RetryState.NONE || dependencies.retryState == RetryState.SKIP_STORE_TYPE) {
                        // Only the name-entry modes reset shopName and imageId, so a later visit
                        // starts incomplete. Retry modes keep the form as it was.
                        viewModel.formState = viewModel.formState.copy(shopName = null, imageId = null)
                    }
                    dependencies.onCancel.invoke()
                },
                onNextButtonClick = dependencies.onBack,
                showProgress = true,
                isBackEnabled = isBackEnabled
            )
            // Uses the same condition as the sheet's initial value, so the reason card and the
            // opened sheet always appear together.
            if (dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.SKIP_STORE_TYPE) {
                ReasonCard(
                    R.drawable.retry_shop_reason,
                    "Ap ke dukaan ki tasveer ghalat hai"
                )
            }

            // In retry modes no name field is shown, so shopName is never edited here and
            // completeness depends on imageId alone.
            if (dependencies.retryState == RetryState.NONE || dependencies.retryState == RetryState.SKIP_STORE_TYPE) {
                Text(
                    text = "Karoobar ka naam",
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(
                        color = Color(0xFF69767B),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.interregular)),
                        fontWeight = FontWeight(400),
                        letterSpacing = 0.16.sp,
                    )
                )
                // BasicTextField draws no underline or label of its own, so the Text above and the
                // Divider below supply them.
                BasicTextField(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    value = textState,
                    onValueChange = {
                        viewModel.textFieldState.value = it
                        onDataChanged.invoke()
                    },
                    textStyle = TextStyle(
                        color = Color.DarkGray,
                        fontSize = 14.sp,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                )
                // The line drawn under the name field, standing in for the missing text-field
                // decoration.
                Divider(
                    modifier = Modifier.padding(top = 4.dp),
                    thickness = 1.dp,
                    color = Color.Black
                )
            }

            // Section heading for the photo area, shown in every retry mode.
            Text(
                text = "KAROOBAR KE TASVEER",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    fontWeight = FontWeight(600),
                    letterSpacing = 2.14.sp,
                )
            )
            // Asks that the business name be visible in the photo.
            Text(
                text = "Apne karoobar ke tasveer yahan upload karein. Tasveer mein karoobar ka naam saaf nazar ana chahye",
                style = TextStyle(
                    color = Color(0xFF69767B),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    fontWeight = FontWeight(400),
                    letterSpacing = 0.16.sp,
                )
            )

            // The Box stacks its children, so the edit border is drawn over the photo. Both layers
            // open the capture screen, so a tap anywhere in the 200dp area retakes the photo.
            Box {
                Image(
                    painter = imagePainter,
                    contentDescription = "image description",
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                        .clickable {
                            navController.navigate("CaptureImageScreen")
                        }
                        .clip(RoundedCornerShape(8.dp))
                        .padding(top = 16.dp),
                    contentScale = ContentScale.FillWidth
                )
                // The edit border appears only after imageId is set. Before that, the painter's
                // fallback placeholder is the only thing shown.
                if (viewModel.formState.imageId != null) {
                    Image(
                        painter = painterResource(R.drawable.edit_border_icon),
                        contentDescription = "image description",
                        modifier = Modifier
                            .height(200.dp)
                            .fillMaxWidth()
                            .clickable {
                                navController.navigate("CaptureImageScreen")
                            }
                            .padding(top = 16.dp),
                        contentScale = ContentScale.FillWidth
                    )

                }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The button stays clickable when the step is incomplete, but its onClick then
                // does nothing. Only the colour, accent or secondary, shows the state.
                BazaarButton(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    onClick = {
                        if (isStepComplete.value) {
                            // The analytics event goes out through onVerified before anything
                            // else, so it is sent even when navigate() does nothing for the
                            // current retry state.
                            dependencies.onVerified.invoke(
                                AnalyticsEvent(
                                    name = "agay_barhein_shop_image_clicked"
                                )
                            )
                            // textFieldState lives on the view model, so clearing it here empties
                            // the field on a later visit, while formState.shopName still holds the
                            // typed name.
                            viewModel.textFieldState.value = TextFieldValue()
                            // Runs last, after the analytics event and the field reset, and
                            // branches on retryState as described above.
                            navigate()
                        }
                    },
                    text = "AGAY BARHEIN",
                    backgroundColor = if (isStepComplete.value) accent else secondary,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
                )
            }
        }
    }
}

/**
 * The preview wires the screen to customerSignupDependencies and a fresh view model, so the mode
 * it shows follows whatever retryState those dependencies carry.
 */
@Preview(showBackground = true)
@Composable
private fun CustomerShopImagePreview() {
    // NavController for preview
    val navController = NavController(LocalContext.current)
    val dependencies = customerSignupDependencies
    // A new view model, so the preview starts from that view model's default form state.
    val viewModel = CustomerSignupViewModel()

    // Arguments are passed by name, so this resolves to the main overload that takes dependencies,
    // navController and viewModel.
    CustomerShopImage(
        dependencies = dependencies,
        navController = navController,
        viewModel = viewModel
    )
}

/**
 * The step as the signup's NavHost calls it: callbacks, view model, then the nav controller.
 */
@Composable
fun CustomerShopImage(
    callbacks: VerificationScreenCallbacks,
    model: CustomerSignupViewModel,
    controller: NavController,
) = CustomerShopImage(callbacks, controller, model)

/** Where the shop's photo is: the path the capture screen keeps as its imageId. */
val CustomerSignupInfo.imageLocation: String? get() = imageId
