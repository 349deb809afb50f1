/*
 * Shows the customer CNIC step of signup: an owner-name field when the retry state asks for a
 * name, front and back photo tiles that open the capture route, and a continue button. The view
 * model holds the shared state: textFieldState holds the typed text, formState holds the name and
 * both photos, and captureType records which side the capture route opens for. Typing copies the
 * name into formState and recomputes whether the step is complete, which sets the button's colour
 * and controls its click. The retry state from the callbacks decides which fields show, what
 * leaving the step does, and whether the rejection reason appears.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import analytics.AnalyticsEvent

import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.ui.common.BazaarButton
import com.tech.bazaar.shipper.R
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.customerSignupDependencies
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.ImageCaptureType
import com.tech.bazaar.signup.verification.ui.screen.RetryModal
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState

import kotlinx.coroutines.launch

/**
 * Reads the view model's formState on each composition and keeps only the sheet state, the
 * coroutine scope and the remembered completeness flag itself. This signature takes the navigation
 * controller first; the overload below takes the same three arguments in another order.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomerCnic(
    navController: NavController,
    dependencies: VerificationScreenCallbacks,
    viewModel: CustomerSignupViewModel
) {
    // Hiding the sheet is a suspend call, so the close action needs a scope tied to this
    // composition to launch it from.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and skips the half-expanded stop, so it moves straight between
    // hidden and fully open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The two sample pictures serve as the tap targets of the front and back tiles; the edit icons
    // load their own painter.
    val cnicFrontPainter = painterResource(R.drawable.cnic_forward_sample)
    val cnicBackPainter = painterResource(R.drawable.cnic_backward_sample)
    // Because this is a delegate, each read of textState, including the one inside onDataChanged,
    // returns the view model's current value, not a snapshot from this composition.
    val textState by viewModel.textFieldState
    // True only when this screen is not the first entry on the back stack; the value is passed to
    // the top bar.
    val isBackEnabled = navController.previousBackStackEntry != null

    // Both CNIC sides are required; the owner name only when it is asked for
    val isComplete: () -> Boolean = {
        val form = viewModel.formState
        if (form.nicFront != null && form.nicBack != null) {
            // Reduces to this: in the NONE and SKIP_STORE_TYPE states the name must also be filled
            // (a name typed and then erased, "", does not count), and in every other retry state
            // both photos are enough.
            if ((dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.SKIP_STORE_TYPE)
                || ((dependencies.retryState == RetryState.NONE || dependencies.retryState == RetryState.SKIP_STORE_TYPE) && !viewModel.formState.shopOwnerName.isNullOrEmpty())
            ) {
                true
            } else {
                false
            }
        } else {
            // If either photo is missing, the step fails whatever the retry state or the name.
            false
        }
    }
    // isComplete runs once here, when the call enters composition. After that only onDataChanged
    // writes the flag, so other changes to formState show up only on the next typed change or a
    // new composition. Example: with both photos set and retryState BOTH, the flag starts true and
    // nothing needs to be typed.
    val isStepComplete = remember { mutableStateOf(isComplete()) }

    // The text is copied into formState before isComplete runs, because isComplete reads formState
    // and would otherwise see the previous name.
    val onDataChanged: () -> Unit = {
        viewModel.formState = viewModel.formState.copy(
            shopOwnerName = textState.text
        )
        isStepComplete.value = isComplete()
    }

    // The sheet holds the retry prompt for the CNIC picture; closing it only hides the sheet and
    // leaves the form unchanged.
    ModalBottomSheetLayout(
        sheetContent = {
            RetryModal(
                R.drawable.retry_cnic,
                "CNIC ke tasveer dobara lein",
                "Aap ke CNIC ki tasweer durust na hone ke wajah se tasdeeq nakaam rahi"
            ) {
                // hide() suspends while the sheet animates away, so it is launched on the
                // remembered scope.
                coroutineScope.launch { sheetState.hide() }
            }
        },
        sheetState = sheetState
    ) {
        // White full-screen column with padding on the top and sides only; the button box below
        // adds its own bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // The lambda decides what leaving this step does, based on the retry state.
            CustomerSignupTopBar(
                "Account banayein",
                isBackEnabled,
                {
                    // NONE, BOTH and SKIP_STORE_TYPE take the reset branch. Every other retry
                    // state calls onCancel and leaves the form untouched. Unlike isRetryPending,
                    // this test sends BOTH to the reset branch even though BOTH also shows the
                    // reason card.
                    if (dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.BOTH && dependencies.retryState != RetryState.SKIP_STORE_TYPE) {
                        dependencies.onCancel()
                    } else {
                        // Clears both the text field and the copied name so the two stay in step.
                        // Both photos are dropped as well, so the step starts empty on a later
                        // visit.
                        viewModel.textFieldState.value = TextFieldValue()
                        viewModel.formState =
                            viewModel.formState.copy(
                                shopOwnerName = null,
                                nicFront = null,
                                nicBack = null
                            )
                        // The reset runs before the pop, and this branch does not call onCancel.
                        navController.popBackStack()
                    }
                },
                dependencies.onBack,
                true
            )
            // This test is the exact complement of the test before the name field, so for each
            // retry state either the reason card or the name field shows, never both.
            if (isRetryPending(dependencies)) {
                ReasonCard(
                    "Ap ke CNIC ki tasveer ghalat hai",
                    R.drawable.retry_nic_reason
                )
            }
            // These are the same two states in which isComplete requires a name, so the field is
            // shown exactly when a name is needed.
            if (dependencies.retryState == RetryState.NONE || dependencies.retryState == RetryState.SKIP_STORE_TYPE) {
                Text(
                    text = "Aapka naam",
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(
                        color = Color(0xFF69767B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.interregular)),
                        letterSpacing = 0.16.sp
                    )
                )
                // onValueChange writes the new value to the view model before onDataChanged reads
                // it back through textState; swapping the two calls would store the previous text.
                // The Done key action is set, but no handler is attached to it.
                BasicTextField(
                    value = textState,
                    onValueChange = {
                        viewModel.textFieldState.value = it
                        onDataChanged()
                    },
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    textStyle = TextStyle(color = Color.DarkGray, fontSize = 14.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
                // A 1dp black line under the field stands in for a text field border.
                Divider(
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Black,
                    thickness = 1.dp
                )
            }

            // Section heading and hint for the two photos, styled apart from the name label.
            Text(
                text = "CNIC KI TASVEER",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    letterSpacing = 2.14.sp
                )
            )
            Text(
                text = "Apne cnic ke front and back side ke tasveer yahan upload karein",
                style = TextStyle(
                    color = Color(0xFF69767B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.interregular)),
                    letterSpacing = 0.16.sp
                )
            )
            // Two tiles of equal weight; the 8dp inner padding on each adds up to a 16dp gap
            // between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(100.dp)
                        .padding(end = 8.dp)
                        .wrapContentSize()
                ) {
                    // Front photo box
                    Image(
                        painter = cnicFrontPainter,
                        contentDescription = "image description",
                        modifier = Modifier
                            .height(100.dp)
                            .fillMaxWidth()
                            .clickable {
                                // captureType is set before navigating, so the view model already
                                // holds the side when the capture route opens. The front and back
                                // tiles differ only in this value.
                                viewModel.captureType = ImageCaptureType.CNIC_FRONT
                                navController.navigate("CaptureImageScreen")
                            }
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // Edit icon for front
                    if (viewModel.formState.nicFront != null) {
                        // Shown only once formState has a front photo. It is drawn over the sample
                        // in the same Box and does the same thing as a tap on the tile.
                        Image(
                            painter = painterResource(R.drawable.edit_and_icon_small),
                            contentDescription = "image description",
                            modifier = Modifier
                                .height(100.dp)
                                .fillMaxWidth()
                                .clickable {
                                    viewModel.captureType = ImageCaptureType.CNIC_FRONT
                                    navController.navigate("CaptureImageScreen")
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(100.dp)
                        .padding(start = 8.dp)
                        .wrapContentSize()
                ) {
                    // Back photo box
                    Image(
                        painter = cnicBackPainter,
                        contentDescription = "image description",
                        modifier = Modifier
                            .height(100.dp)
                            .fillMaxWidth()
                            .clickable {
                                // Same path as the front tile, with CNIC_BACK as the capture type.
                                viewModel.captureType = ImageCaptureType.CNIC_BACK
                                navController.navigate("CaptureImageScreen")
                            }
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // Edit icon for back
                    if (viewModel.formState.nicBack != null) {
                        // Appears once nicBack is set and repeats the action of the tile beneath
                        // it.
                        Image(
                            painter = painterResource(R.drawable.edit_and_icon_small),
                            contentDescription = "image description",
                            modifier = Modifier
                                .height(100.dp)
                                .fillMaxWidth()
                                .clickable {
                                    viewModel.captureType = ImageCaptureType.CNIC_BACK
                                    navController.navigate("CaptureImageScreen")
                                }
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // SpaceAround places each label roughly under its tile; the labels are not tied to the
            // tiles' widths.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                Text(
                    text = "Front",
                    modifier = Modifier.padding(end = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF5C797E),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.intermedium)),
                        letterSpacing = 2.14.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Text(
                    text = "Back",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF5C797E),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.intermedium)),
                        letterSpacing = 2.14.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // fillMaxSize takes the space left in the column, and BottomCenter pins the button to
            // its bottom, 24dp above the edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The colour and the click check both read isStepComplete, so the button looks
                // disabled exactly when a tap does nothing.
                BazaarButton(
                    Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    {
                        // A tap on an incomplete step does nothing at all.
                        if (isStepComplete.value) {
                            // On one tap, onVerified first gets the click's analytics event; then,
                            // if onError is set, it receives the current formState.
                            dependencies.onVerified(AnalyticsEvent("agay_barhein_cnic_clicked"))
                            dependencies.onError?.invoke(viewModel.formState)
                        }
                    },
                    "AGAY BARHEIN",
                    if (isStepComplete.value) ThemeColors.enabledButtonColor else ThemeColors.disabledButtonColor,
                    ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
                )
            }
        }
    }
}

/**
 * The preview builds a NavController from the preview context and uses the shared
 * customerSignupDependencies as callbacks.
 */
@Preview
@Composable
private fun CustomerCnicPreview() {
    // The view model comes from Hilt, so this preview relies on whatever Hilt provides for
    // CustomerSignupViewModel.
    val viewModel: CustomerSignupViewModel = hiltViewModel()
    CustomerCnic(
        navController = NavController(LocalContext.current),
        dependencies = customerSignupDependencies,
        viewModel = viewModel
    )
}

/**
 * The step as the signup's NavHost calls it: callbacks, view model, then the nav controller.
 */
@Composable
fun CustomerCnic(
    callbacks: VerificationScreenCallbacks,
    model: CustomerSignupViewModel,
    controller: NavController,
) = CustomerCnic(controller, callbacks, model)

/** The CNIC was turned down: any retry but the store type's alone (the steps' own test of a retry). */
private fun isRetryPending(dependencies: VerificationScreenCallbacks): Boolean =
    dependencies.retryState != RetryState.NONE && dependencies.retryState != RetryState.SKIP_STORE_TYPE
