/*
 * A callback taking an Int that ignores its argument and reports item first to onOptionSelected,
 * then to click.
 */
package com.tech.bazaar.compose.common.ui.common

	class RadioIndexCallback(
		private val onOptionSelected: (String) -> Unit,
		private val item: String,
		private val click: (String) -> Unit
	) : (Int) -> Unit {
		override fun invoke(it: Int) {
			onOptionSelected.invoke(item)
			click.invoke(item)
		}
	}
