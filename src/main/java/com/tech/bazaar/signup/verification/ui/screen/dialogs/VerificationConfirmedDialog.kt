/*
 * Shows a one-button alert telling the user that verification is confirmed, and calls onExit when
 * the user leaves it. Unlike the caller-driven dialogs, it keeps its own visibility flag, which
 * starts true. Only a dismiss request clears that flag before calling onExit. The OK button calls
 * onExit alone, so the dialog then stays open until the caller removes this composable.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tech.bazaar.compose.common.theme.AppTheme

@Composable
fun VerificationConfirmedDialog(
    onExit: () -> Unit
) {

    // remember keeps the flag across recompositions but not after this composable leaves
    // composition, so a fresh entry shows the dialog again.
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        // A back press or outside tap first hides the dialog locally and then calls onExit, so
        // onExit runs once per dismissal.
        AlertDialog(
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White,
            text = confirmedBodyContent,
            title = confirmedTitleContent,
            onDismissRequest = {
                showDialog.value = false
                onExit()
            },
            confirmButton = {
                Button(
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
                    modifier = Modifier.padding(horizontal = AppTheme.buttonHorizontalPadding).wrapContentSize(),
                    shape = RoundedCornerShape(AppTheme.buttonRoundedCorner),
                    border = BorderStroke(1.dp, Color.Black),
                    onClick = { onExit() },
                    content = okButtonContent
                )
            }
        )
    }
}

/**
 * Previews the dialog in its initial visible state with a no-op exit.
 */
@Preview(showBackground = true)
@Composable
private fun VerificationConfirmedDialogPreview() {
    VerificationConfirmedDialog(
        onExit = {}
    )
}
