package com.tech.bazaar.compose.common.theme

import androidx.compose.ui.graphics.Color

/** Secondary text: the theme's gray. */
val GrayTextColor = Color(ThemeColors.gray.toULong())

/** A completed task's badge, as PerformVisitUiStateFactory colours COMPLETED. */
val CompletedStatusColor = Color.Green
