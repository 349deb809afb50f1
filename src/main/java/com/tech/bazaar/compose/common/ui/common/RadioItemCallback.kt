/*
 * A no-argument callback that reports item to onOptionSelected first, then to click.
 */
package com.tech.bazaar.compose.common.ui.common

class RadioItemCallback(
    private val onOptionSelected: (String) -> Unit,
    private val item: String,
    private val click: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onOptionSelected.invoke(item)
        click.invoke(item)
    }
}
