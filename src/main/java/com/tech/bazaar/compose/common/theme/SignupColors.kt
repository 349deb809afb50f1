package com.tech.bazaar.compose.common.theme

import androidx.compose.ui.graphics.Color

/** The primary action button's colour: black, as the signup screens draw their confirm buttons. */
val buttonPrimary = Color.Black

/** ThemeColors' gray (0xFF69767B), as a Compose colour: a button that can't be used yet. */
val gray = Color(0xFF69767B)

/** The light grey the signup screens draw behind a selected row. */
val highlight = Color(0xFFF5F7FA)

/** The shop image step's button colours, packed as ThemeColors holds them: ready (brand) and not yet (gray). */
val accent: Long = ThemeColors.Accent
val secondary: Long = ThemeColors.Secondary
