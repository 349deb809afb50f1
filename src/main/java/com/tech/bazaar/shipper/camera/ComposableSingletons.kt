/*
 * Holds a shared composable lambda that emits no UI.
 */
package com.tech.bazaar.shipper.camera

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val emptyContent: @Composable () -> Unit = {}
}
