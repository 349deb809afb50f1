/*
 * Shows a yes/no alert when a customer already exists, styled with the shared theme's button
 * padding and corner radius. The dialog keeps no state of its own: the caller decides whether it
 * shows through showDialog, and gets the user's answer back through the two callbacks. The confirm
 * button reports through onConfirm. The dismiss button, a back press and a tap outside all report
 * through onDismiss.
 */
package com.tech.bazaar.signup.verification.ui.screen.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tech.bazaar.compose.common.theme.AppTheme

/**
 * Nothing here hides the dialog, so the caller must set showDialog to false from its callbacks or
 * the alert stays on screen.
 */
@Composable
fun CustomerExistsDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // When showDialog is false, nothing is emitted and any open dialog leaves the screen on the
    // next recomposition.
    if (showDialog) {
        // onDismissRequest reuses onDismiss, so leaving the dialog by back press or an outside tap
        // counts the same as choosing No.
        AlertDialog(
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            title = titleContent,
            text = bodyContent,
            confirmButton = {
                Button(
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
                    modifier = Modifier.padding(horizontal = AppTheme.buttonHorizontalPadding).wrapContentSize(),
                    shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
                    border = BorderStroke(1.dp, Color.Black),
                    onClick = onConfirm,
                    content = yesButtonContent
                )
            },
            dismissButton = {
                Button(
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    modifier = Modifier.padding(horizontal = AppTheme.buttonHorizontalPadding).wrapContentSize(),
                    shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
                    border = BorderStroke(1.dp, Color.Black),
                    onClick = onDismiss,
                    content = noButtonContent
                )
            },
            onDismissRequest = onDismiss
        )
    }
}

/**
 * Renders the dialog already open, with no-op callbacks, so the buttons do nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun CustomerExistsDialogPreview() {
    CustomerExistsDialog(
        showDialog = true,
        onConfirm = {},
        onDismiss = {}
    )
}
