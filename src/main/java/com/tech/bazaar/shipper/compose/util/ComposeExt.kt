/*
 * Hide or show a modal bottom sheet in a coroutine launched on the given scope, then run a
 * callback. Because hide and show suspend until the sheet settles, onSuccess runs only after the
 * animation finishes, or at once if the sheet is already in the target state.
 */
package com.tech.bazaar.shipper.compose.util

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ModalBottomSheetState.closeBottomSheet(coroutineScope: CoroutineScope, onSuccess: () -> Unit) {
    coroutineScope.launch {
        // Skipping hide when the sheet is already hidden avoids a needless animation, and
        // onSuccess still fires.
        if (this@closeBottomSheet.currentValue != ModalBottomSheetValue.Hidden) {
            this@closeBottomSheet.hide()
        }

        onSuccess()
    }
}

fun ModalBottomSheetState.openBottomSheet(coroutineScope: CoroutineScope, onSuccess: () -> Unit) {
    coroutineScope.launch {
        // Any visible state counts as open, so show is not called again.
        if (this@openBottomSheet.currentValue == ModalBottomSheetValue.Hidden) {
            this@openBottomSheet.show()
        }

        onSuccess()
    }
}
