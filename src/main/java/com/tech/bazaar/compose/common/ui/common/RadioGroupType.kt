/*
 * Lists the two layout directions a radio group can take.
 */
package com.tech.bazaar.compose.common.ui.common

enum class RadioGroupType { Horizontal, Vertical }
