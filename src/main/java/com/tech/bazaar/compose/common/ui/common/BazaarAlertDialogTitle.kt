/*
 * Draws the dialog title from text through TextKt.b with the modifier from SizeKt.i(d_2.a_2.c).
 * When bits 0, 1 and 3 of i equal 2 and composer.t() is true, only composer.y() runs.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2

internal class BazaarAlertDialogTitle (
    val text: String,
    val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.t()) {
            // The text slot is copied from dirty, and the modifier's 0x70 slot is fixed at 0x30,
            // both of its low bits set, the same pattern as 6 for a defaulted text.
            TextKt.b(
                text,
                SizeKt.i(d_2.a_2.c),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                dirty and 0xE or 0x30,
                0,
                131068,
            )
            return
        }
        composer.y()
    }
}
