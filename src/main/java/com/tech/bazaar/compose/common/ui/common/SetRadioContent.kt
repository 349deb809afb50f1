/*
 * A composable body that always calls setRadio with its stored arguments. Unlike
 * ComposeRadioGroupContent, it has no skip check and ignores flags.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.animation.core.q0_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SetRadioContent(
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
		val changed1 = q0_2.q0(changed or 1)
		// changed has bit 0 ORed in before q0_2.q0, and the result becomes setRadio's last
		// argument.
		setRadio(
			radioOptions,
			selectedOption,
			onOptionSelected,
			click,
			disabledColor,
			selectedColor,
			composer,
			changed1
		)
	}
}
