package com.tech.bazaar.shipper.compose.component

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview the shared components are drawn in: on a background.
 */
@Preview(showBackground = true)
annotation class ComponentsPreview
