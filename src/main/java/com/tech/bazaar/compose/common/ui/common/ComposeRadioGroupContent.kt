/*
 * A composable body that forwards its stored radio arguments to setRadio, skipping instead when
 * composer.skipping is true and flags and 0xb equals 2.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposeRadioGroupContent(
	private val radioOptions: List<String>,
	private val selectedOption: String,
	private val onOptionSelected: (String) -> Unit,
	private val click: (Boolean) -> Unit,
	private val disabledColor: Long,
	private val selectedColor: Long,
	private val changed: Int
) : Lambda<Unit>(2),
	(Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		flags: Int
	) {
		if (flags and 0xb == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The last argument remaps changed: bits 19-21 go to 10-12, bits 7-12 go to 13-18, and
			// constant bit 3 is added.
			setRadio(
				radioOptions,
				selectedOption,
				onOptionSelected,
				click,
				disabledColor,
				selectedColor,
				composer,
				(changed shr 9 and 0x1c00) or 8 or (changed shl 6 and 0xe000) or (changed shl 6 and 0x70000)
			)
		}
	}
}
