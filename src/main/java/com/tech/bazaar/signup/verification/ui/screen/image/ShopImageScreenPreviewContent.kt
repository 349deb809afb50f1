/*
 * Runs the preview inside a Compose restart group and registers itself to run again on
 * recomposition.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import androidx.compose.animation.core.q0_2
import androidx.compose.runtime.Composer

internal class ShopImageScreenPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        val soma = q0_2.q0(changed or 1)
        // Restart group of the preview; the preview itself draws nothing.
        val restartComposer = composer.startRestartGroup(1810848748)
        // The jump to the group end happens only when soma is 0 and the composer reports skipping.
        if (soma == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The new instance takes soma as its changed value, so the low bit is set again when
            // it reruns.
            endRestartGroup.updateScope(ShopImageScreenPreviewContent(soma))
        }
    }
}
