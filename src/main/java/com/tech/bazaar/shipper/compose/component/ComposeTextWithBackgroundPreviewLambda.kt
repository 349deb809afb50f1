/*
 * Renders the component in the tooling preview with only text given, so the default colours apply.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ComposeTextWithBackgroundPreview() {
    ComposeTextWithBackground(text = "3rd count")
}
