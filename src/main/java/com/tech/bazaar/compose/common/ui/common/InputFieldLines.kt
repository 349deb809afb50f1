package com.tech.bazaar.compose.common.ui.common

import androidx.compose.ui.graphics.Color

/** The input fields' bottom-line colours, from InputFieldColor's packed indicator colours: at rest, in error, and the default once an error clears. */
val InputFieldColor.baseBottomLine: Color get() = Color(unfocusedIndicatorColor.toULong())
val InputFieldColor.destructiveBottomLine: Color get() = Color(errorIndicatorColor.toULong())
val InputFieldColor.defaultBottomLine: Color get() = Color(unfocusedIndicatorColor.toULong())
