/*
 * Draws the dialog's message by passing text straight to TextKt.b, unless the skip check on i
 * passes.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

internal class BazaarAlertDialogMessage (
    val text: String,
    val dirty: Int,

) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.t()) {
            // dirty and 0xE forwards only the text slot, which sits in the first position both
            // here and in the dialog.
            TextKt.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, dirty and 0xE, 0, 131070
            )
            return
        }
        composer.y()
    }
}
