package com.tech.bazaar.signup.verification.ui.screen.customer

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** A preview on a phone-sized screen, as the signup top bar's preview is drawn. */
@Preview(device = Devices.PHONE, showBackground = true)
annotation class PhonePreview
