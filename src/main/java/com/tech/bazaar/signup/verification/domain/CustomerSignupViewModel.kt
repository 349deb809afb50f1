/*
 * Keeps signup screen state in a ViewModel, so it outlives configuration changes.
 */
package com.tech.bazaar.signup.verification.domain

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf

class CustomerSignupViewModel:ViewModel() {
    val textFieldState = mutableStateOf(
        TextFieldValue()
    )
    /**
     * Plain vars: changing these triggers no recomposition.
     */
    var formState = CustomerSignupInfo()
    var captureType = ImageCaptureType.SHOP
}
