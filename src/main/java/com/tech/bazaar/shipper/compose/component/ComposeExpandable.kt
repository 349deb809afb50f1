/*
 * Shows a clickable header with an up or down arrow, and below it the child content only while
 * expanded. The expanded flag starts from isExpanded and lives in saveable state, and each header
 * click flips it. That one change redraws both the arrow and the child area.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.tech.bazaar.shipper.R

@Composable
fun ComposeExpandable(
    modifier: Modifier = Modifier,
    @StringRes headerText: Int,
    isExpanded: Boolean = false,
    child: @Composable () -> Unit,
) {
    // The initial value is read only on first composition; a later change to isExpanded from the
    // caller does not reset the saved flag.
    val expandedState = rememberSaveable {
        mutableStateOf(isExpanded)
    }
    Column {
        // The caller's modifier goes on the clickable header, not on the column
        ComposeTextTrailingIcon(
            modifier = modifier.clickable {
                expandedState.value = !expandedState.value
            },
            text = stringResource(id = headerText),
            textStyle = MaterialTheme.typography.subtitle1,
            icon = if (expandedState.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
        )

        // When collapsed, the child leaves composition, so any state it remembered itself is
        // discarded and starts fresh on the next expand.
        if (expandedState.value) {
            child.invoke()
        }
    }
}

@Preview("Expandable view with expanded content")
@Composable
internal fun ComposeExpandablePreview() {
    // Starting expanded lets the preview render the child content under the header.
    ComposeExpandable(
        headerText = R.string.warehouse_reached,
        isExpanded = true
    ) {
        Text(text = "Content")
    }
}
