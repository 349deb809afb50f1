/*
 * Shows an amount as the prefix, a space and the number, grouping thousands and keeping at most
 * two decimals.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import java.text.DecimalFormat

@Composable
fun ComposeAmountText(
    prefixAmountText: String = "Rs.",
    text: String,
    style: TextStyle,
) {
    Text(
        text = when {
            // Commas are stripped before parsing, so "1,234.567" becomes "Rs. 1,234.57". Blank or
            // zero input gives "Rs. 0", and non-numeric text throws NumberFormatException.
            text.isNotBlank() -> "${prefixAmountText} ${
                when {
                    (text.replace(",", "").toDouble() != 0.0) -> DecimalFormat("#,###.##").format(
                        text.replace(",", "").toDouble())

                    else -> "0"
                }
            }"

            else -> "${prefixAmountText} ${0}"
        },
        style = style,
    )
}
