package com.tech.bazaar.compose.common.ui.common

import androidx.compose.runtime.Composer

/** Composer's `skipping` and `skipToGroupEnd()` under the names the compiled restart lambdas call. */
fun Composer.t(): Boolean = skipping

fun Composer.y() = skipToGroupEnd()
