/*
 * Renders CustomerInfo in the design-time preview with sample details and the three do-nothing
 * callback objects, so no tap has any effect.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.tech.bazaar.signup.verification.domain.CustomerDetails

@Preview
@Composable
fun CustomerInfoPreview() {
    CustomerInfo(
        CustomerDetails("id", "03001234567", "address street 123", 2.5, 3.5),
        CustomerInfoPreview1,
        CustomerInfoPreview2,
        CustomerInfoPreview3
    )
}
