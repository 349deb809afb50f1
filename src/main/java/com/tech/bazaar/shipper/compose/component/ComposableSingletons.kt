package com.tech.bazaar.shipper.compose.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.tech.bazaar.shipper.R

/**
 * Child content of the expandable component: a "Child" label with a
 * trailing down-arrow icon.
 */
val composeExpandableLambda: @Composable () -> Unit = {
    ComposeTextTrailingIcon(
        icon = R.drawable.ic_arrow_down,
        text = "Child",
        textStyle = MaterialTheme.typography.subtitle1,
    )
}
