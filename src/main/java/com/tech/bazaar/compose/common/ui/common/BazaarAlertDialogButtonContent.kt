/*
 * Supplies the button area of the alert dialog. Unless the skip check passes, it builds a node
 * from the ColumnKt.a result and a padded modifier, sets its values through Updater.b, and places
 * one BazaarButton that calls onDismiss on click. The click wrapper is cached through composer.f
 * and composer.D and rebuilt only when onDismiss changes. Its dirty value comes from
 * BazaarAlertDialogRecompose.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.camera.core.e0_2
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.c_2
import androidx.compose.ui.d_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.unit.LayoutDirection
import com.tech.bazaar.compose.common.theme.AppTheme

internal class BazaarAlertDialogButtonContent (
    val onDismiss: () -> Unit,
    val dirty: Int,
    val buttonText: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Rendering is skipped only when bits 0, 1 and 3 of i equal 2 and composer.t() is true;
        // every other input falls through to build the content.
        if ((i and 0xb) != 2 || !composer.t()) {
            val c = d_2.a_2.c
            val padding = AppTheme.buttonPadding
            // AppTheme.buttonPadding is given in three of the four padding positions, with 0 in
            // the second.
            val modifier = cd.b.O(c, padding, 0.0f, padding, padding, 2)
            composer.e(-483455358)
            val d1 = ColumnKt.a(androidx.compose.foundation.layout.e.c, androidx.compose.ui.a_2.a_3.m, composer)
            composer.e(-1323940314)
            val p0 = composer.L(CompositionLocalsKt.e) as g1.c_2
            val p1 = composer.L(CompositionLocalsKt.k) as LayoutDirection
            val p2 = composer.L(CompositionLocalsKt.p) as q1_2
            val b2 = ComposeUiNode.Companion.b
            val input = q_2.a(modifier)

            // A composer whose composer.w() is not a c_2 is rejected: b1_2.m() runs and a
            // NullPointerException is thrown before anything is built.
            if (composer.w() !is c_2) {
                b1_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.B(b2)
            } else {
                composer.A()
            }
            composer.u()
            Updater.b(composer, d1, ComposeUiNode.Companion.f)
            Updater.b(composer, p0, ComposeUiNode.Companion.e)
            Updater.b(composer, p1, ComposeUiNode.Companion.g)
            input.invoke(e0_2.c(composer, p2, ComposeUiNode.Companion.h, composer), composer, 0)
            composer.e(2058660585)
            val buttonModifier = SizeKt.i(c)
            composer.e(1157296644)
            val dismissChanged = composer.K(onDismiss)
            var onClick = composer.f()
            // ButtonDismissCallback is rebuilt and stored only when composer.K reports onDismiss
            // changed or composer.f returned Composer.a_2.a. Otherwise the stored callback is
            // reused, so the same instance reaches BazaarButton across runs.
            if (dismissChanged || onClick == Composer.a_2.a) {
                onClick = ButtonDismissCallback(onDismiss)
                composer.D(onClick)
            }
            composer.H()
            // Shifting left by 3 moves buttonText's 0x70 slot to 0x380 (896), matching its third
            // position in BazaarButton, e.g. 32 becomes 256. The added 6 fills the first slot.
            BazaarButton(buttonModifier, onClick as () -> Unit, buttonText, 0.toLong(), null, composer, (dirty shl 3 and 896) + 6, 24)
            // composer.H is called four times in total, the same count as composer.e above; keep
            // the two in step when inserting calls.
            composer.H()
            composer.I()
            composer.H()
            composer.H()
            return
        }
        composer.y()
    }
}
