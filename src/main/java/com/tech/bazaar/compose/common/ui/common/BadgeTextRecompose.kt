/*
 * Renders badge text as a restartable Compose call. It folds the incoming changed and defaults bit
 * fields into a dirty value, then either skips or fills in defaults for parameters that were not
 * passed. It draws the text with TextKt.b, using a modifier built from the background value and
 * combined with BadgeLayout through t_2.a. Before returning, it stores a fresh BadgeTextRecompose
 * in the scope from restartComposer.Z(), so the call can run again with the resolved values and
 * the original flags.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.platform.h1_2
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.compose.common.theme.ThemeColors
import h0.g_2

internal class BadgeTextRecompose (
    val text: String,
    val backgroundColor: Long,
    val textColor: Long,
    val fontSize: Long,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        var badgeText = text
        var badgeBackground = backgroundColor
        var badgeTextColor = textColor
        var badgeFontSize = fontSize
        val changedFlags = q0_2.q0(changed or 0x1)
        val defaultFlags = defaults
        val restartComposer = composer.q(30119246)
        val textDefault = defaultFlags and 1
        var dirty: Int
        // Each parameter owns a three-bit slot in dirty: text 0xe, background 0x70, text color
        // 0x380, font size 0x1c00. A defaulted text gets 6; otherwise it gets 4 or 2 depending on
        // restartComposer.K. A nonzero incoming slot is kept as it is.
        if (textDefault != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (restartComposer.K(badgeText)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // Background and text color take the higher value (32, 256) only when they are not
        // defaulted and restartComposer.j returns true; otherwise they take the lower one (16,
        // 128).
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if ((defaultFlags and 2) == 0 && restartComposer.j(badgeBackground)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if ((defaultFlags and 4) == 0 && restartComposer.j(badgeTextColor)) 256 else 128)
        }
        val fontSizeDefault = defaultFlags and 8
        // A defaulted font size sets both low bits of its slot, 0xc00, the same pattern as 6 for a
        // defaulted text.
        if (fontSizeDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.j(badgeFontSize)) 2048 else 1024)
        }
        // Skipping needs the masked value to equal 1170 = 2 | 16 | 128 | 1024, the lower value in
        // every slot with bits 0, 3, 6, 9 and 12 clear. Defaults still qualify, since 6 masks to 2
        // and 0xc00 masks to 1024.
        if ((dirty and 0x16db) == 1170 && restartComposer.t()) {
            restartComposer.y()
        } else {
            restartComposer.B0()
            // When bit 0 of changedFlags is set and restartComposer.d0() is false, no defaults are
            // assigned and the constructor values stay; only the defaulted color slots are cleared
            // from dirty.
            if ((changedFlags and 1) != 0 && !restartComposer.d0()) {
                restartComposer.y()
                if ((defaultFlags and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaultFlags and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                // apply default values for parameters that were not passed
                if (textDefault != 0) {
                    badgeText = ""
                }
                if ((defaultFlags and 2) != 0) {
                    badgeBackground = ThemeColors.badgeBackground
                    dirty = dirty and 0x70.inv()
                }
                if ((defaultFlags and 4) != 0) {
                    badgeTextColor = ThemeColors.surface
                    dirty = dirty and 0x380.inv()
                }
                if (fontSizeDefault != 0) {
                    badgeFontSize = z0_2.g0(5)
                }
            }
            restartComposer.X()
            // The background value goes into this modifier together with the "badge" string, which
            // is why its 0x70 slot is left out of the flags passed to TextKt.b below.
            val modifier = s0_2.l(h1_2.a("badge"), badgeBackground, g_2.a)
            TextKt.b(
                badgeText,
                t_2.a(modifier, BadgeLayout),
                badgeTextColor,
                badgeFontSize,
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
                restartComposer,
                (dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00),
                0,
                131056,
            )
        }
        // The stored instance carries the values after defaults were applied, plus changedFlags
        // and defaultFlags, so a rerun sees the same inputs and repeats the same default
        // substitution.
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = BadgeTextRecompose(
                badgeText,
                badgeBackground,
                badgeTextColor,
                badgeFontSize,
                changedFlags,
                defaultFlags,
            )
        }
    }
}
