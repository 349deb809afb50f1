/*
 * Keeps the result and width from BadgeLayout and passes (width - c) / 2 as the first coordinate,
 * e.g. (45 - 40) / 2 = 2, floored for odd gaps.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.layout.r0_2

internal class BadgeLayoutPlacement(
    val measure: r0_2,
    val width: Int,
): (r0_2.a_2) -> Unit {

    override fun invoke(p: r0_2.a_2) {
        r0_2.a_2.c(measure, (width - measure.c) / 2, 0, 0.0f)
    }
}
