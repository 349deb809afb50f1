/*
 * Exposes LocalFontSize, a static composition local that hands each reader a FontSize, and sets up
 * twenty-five private values by calling z0_2.g0 with each integer from 1 to 25.
 */
package com.tech.bazaar.compose.common.theme

import androidx.compose.runtime.staticCompositionLocalOf

import com.google.android.gms.internal.measurement.z0_2

private val size1 = z0_2.g0(1)
private val size2 = z0_2.g0(2)
private val size3 = z0_2.g0(3)
private val size4 = z0_2.g0(4)
private val size5 = z0_2.g0(5)
private val size6 = z0_2.g0(6)
private val size7 = z0_2.g0(7)
private val size8 = z0_2.g0(8)
private val size9 = z0_2.g0(9)
private val size10 = z0_2.g0(10)
private val size11 = z0_2.g0(11)
private val size12 = z0_2.g0(12)
private val size13 = z0_2.g0(13)
private val size14 = z0_2.g0(14)
private val size15 = z0_2.g0(15)
private val size16 = z0_2.g0(16)
private val size17 = z0_2.g0(17)
private val size18 = z0_2.g0(18)
private val size19 = z0_2.g0(19)
private val size20 = z0_2.g0(20)
private val size21 = z0_2.g0(21)
private val size22 = z0_2.g0(22)
private val size23 = z0_2.g0(23)
private val size24 = z0_2.g0(24)
private val size25 = z0_2.g0(25)

/**
 * When no provider wraps the caller, reads fall back to a new FontSize() built by this default
 * lambda.
 */
val LocalFontSize = staticCompositionLocalOf { FontSize() }
