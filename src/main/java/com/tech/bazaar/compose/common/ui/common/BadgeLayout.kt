/*
 * Takes the result of measurable.C and sets the layout to width max(c + d / 4, d) and height d,
 * e.g. c = 40, d = 20 gives 45, with BadgeLayoutPlacement doing the placement.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.layout.c0_2
import androidx.compose.ui.layout.f0_2
import kotlin.math.max

internal val BadgeLayout = { scope: f0_2, measurable: c0_2, constraints: g1.a_2 ->

        val measure = measurable.C(constraints)
        val width = max(measure.c + measure.d / 4, measure.d)
        f0_2.L0(scope, width, measure.d, BadgeLayoutPlacement(measure, width))
    }
