/*
 * Builds the themed alert dialog. It folds the changed flags for text, buttonText and onDismiss
 * into dirty and skips when the check passes. Otherwise it calls AndroidAlertDialog_androidKt.a
 * with a padded modifier, ThemeColors.surface, a shape from ShapesKt.a and three composable pieces
 * built from BazaarAlertDialogButtonContent, BazaarAlertDialogTitle and BazaarAlertDialogMessage.
 * Those pieces receive dirty so they can forward their own slots. At the end it stores a new
 * instance with the same arguments and changedFlags in the scope from restartComposer.Z().
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.AndroidAlertDialog_androidKt
import androidx.compose.material.ShapesKt
import androidx.compose.material.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.d_2
import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors

internal class BazaarAlertDialogRecompose (
    val text: String,
    val buttonText: String,
    val onDismiss: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val changedFlags = q0_2.q0(changed or 0x1)
        val restartComposer = composer.q(-598588056)
        var dirty: Int
        // The slots are text 0xe (4 or 2), buttonText 0x70 (32 or 16) and onDismiss 0x380 (256 or
        // 128). onDismiss is compared with restartComposer.l instead of K, and a nonzero incoming
        // slot is kept.
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (restartComposer.K(text)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.K(buttonText)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.l(onDismiss)) 256 else 128)
        }
        // 146 = 2 | 16 | 128, the lower value in all three slots, with bits 0, 3, 6 and 9 clear.
        if ((dirty and 0x2db) == 146 && restartComposer.t()) {
            restartComposer.y()
        } else {
            val modifier = cd.b.M(SizeKt.i(d_2.a_2.c), AppTheme.dialogPadding, 0.0f, 2)
            val backgroundColor = ThemeColors.surface
            val shape = (restartComposer.L(ShapesKt.a) as u1_2).b
            restartComposer.e(1157296644)
            val dismissChanged = restartComposer.K(onDismiss)
            var onDismissRequest = restartComposer.h0()
            // DismissCallback is rebuilt and stored only when onDismiss changed or
            // restartComposer.h0() returned Composer.a_2.a; otherwise the stored instance is
            // reused.
            if (dismissChanged || onDismissRequest == Composer.a_2.a) {
                onDismissRequest = DismissCallback(onDismiss)
                restartComposer.O0(onDismissRequest)
            }
            restartComposer.W(false)
            // The button content receives the raw onDismiss, while the dialog itself receives the
            // cached DismissCallback. Title and message are both given text.
            AndroidAlertDialog_androidKt.a(
                onDismissRequest as () -> Unit,
                androidx.compose.runtime.internal.a_2.b(
                    restartComposer,
                    -1580246496,
                    BazaarAlertDialogButtonContent(onDismiss, dirty, buttonText)
                ),
                modifier,
                null,
                androidx.compose.runtime.internal.a_2.b(
                    restartComposer,
                    1183152701,
                    BazaarAlertDialogTitle(text, dirty)
                ),
                androidx.compose.runtime.internal.a_2.b(
                    restartComposer,
                    -759025764,
                    BazaarAlertDialogMessage(text, dirty)
                ),
                shape,
                backgroundColor,
                0L,
                null,
                restartComposer,
                221616,
                776
            )
        }
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = BazaarAlertDialogRecompose(
                text,
                buttonText,
                onDismiss,
                changedFlags
            )
        }
    }
}
