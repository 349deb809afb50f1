/*
 * Navigates to fromRoute after popping back to, and removing, any existing fromRoute entry.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.navigation.NavController

fun NavController.navigateWithPopUp(fromRoute: String) {
    navigate(route = fromRoute) {
        popUpTo(fromRoute) {
            inclusive = true
        }
    }
}
