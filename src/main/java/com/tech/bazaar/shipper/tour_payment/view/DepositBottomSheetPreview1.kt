/*
 * Previews the deposit sheet with sample provider "HBL" and amount "400".
 */
package com.tech.bazaar.shipper.tour_payment.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun DepositBottomSheetPreview() {
    DepositBottomSheet("HBL", "400")
}
