/*
 * Lets the user pick a shop location by panning a Google map under a fixed centre pin, starting
 * from the given shop coordinates. The camera position state is the only source of the picked
 * point: nothing is read until Confirm is pressed. Confirm then logs an analytics event with the
 * camera target and writes it into the shared view model's signup data. It also moves the view
 * model's step to the shop image step before popping this screen, so the previous screen sees the
 * updated state. Back pops without saving anything.
 */
package com.tech.bazaar.signup.verification.ui.screen.location

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import analytics.AnalyticsEvent

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.shipper.R
import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.domain.VerificationStep
import com.tech.bazaar.signup.verification.ui.screen.home.SignupVerificationTopBar

/**
 * The shop coordinates only seed the first camera position; the view model is changed only by the
 * Confirm button.
 */
@Composable
fun ShopLocationScreen(
    shopLatitude: Double,
    shopLongitude: Double,
    logEvent: (AnalyticsEvent) -> Unit,
    navController: NavController,
    viewModel: SignupVerificationViewModel,
    dependencies: VerificationActions
) {

    // Keyed on Unit, so the location permission is asked once when the screen enters composition,
    // not on each recomposition.
    LaunchedEffect(Unit) { dependencies.onSkip() }

    // This is rebuilt on every recomposition, but only the first value reaches the remembered
    // camera state, so later coordinate changes don't move the map.
    val currentLatLng= LatLng(shopLatitude, shopLongitude)
    // The camera state is remembered across recompositions, so the user's panning survives
    // recomposition and is what Confirm reads.
    val cameraPositionState = rememberCameraPositionState {
        // Zoom 21 is a very close street-level view, so small pans change the coordinates only
        // slightly.
        position = CameraPosition.fromLatLngZoom(currentLatLng, 21f)
    }
    // These settings turn on the device-location layer and its recentre button, so the user can
    // jump from the seeded point to where they stand.
    val googleMapProperties = MapProperties(isMyLocationEnabled = true)
    val googleMapUiSettings = MapUiSettings(myLocationButtonEnabled = true)

    Column {
        // Popping here leaves signupData and currentStep untouched.
        SignupVerificationTopBar(
            title = "Location select karein",
            isBackEnabled = true,
            onBackPressed = {
                navController.popBackStack()
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {

            // The 48dp bottom padding keeps the map's own controls and padded viewport above the
            // strip where the Confirm button sits.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = googleMapProperties,
                uiSettings = googleMapUiSettings,
                contentPadding = PaddingValues(
                    bottom = 48.dp
                )
            )

            // The camera target is read at click time, and the log param joins it as "lat,lng",
            // e.g. "28.61,77.2". Data and step are set before popBackStack so they are in place
            // when the previous screen recomposes.
            Button(
                onClick = {
                    val latitude = cameraPositionState.position.target.latitude
                    val longitude = cameraPositionState.position.target.longitude

                    logEvent(
                        AnalyticsEvent(
                            eventName = "verification_shop_location_changed_clicked",
                            params = hashMapOf(
                                "location" to "$latitude,$longitude"
                            )
                        )
                    )

                    viewModel.signupData = viewModel.signupData.copy(
                        latitude = latitude,
                        longitude = longitude
                    )

                    viewModel.currentStep = VerificationStep.SHOP_IMAGE
                    navController.popBackStack()
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
                shape = RoundedCornerShape(AppTheme.spaceLarge),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.Black
                ),
                modifier = Modifier
                    .padding(horizontal = AppTheme.medium, vertical = AppTheme.small)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                Text(text = "Confirm")
            }

            // Declared after the map, the pin is drawn on top and stays fixed at the Box centre
            // while the map pans beneath it.
            Image(
                painter = painterResource(R.drawable.pin_icon),
                contentDescription = "image description",
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(AppTheme.spaceLarge)
                    .height(AppTheme.spaceLarge)
            )
        }
    }
}
