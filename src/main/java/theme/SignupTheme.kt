package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import typography.appFontFamily

/**
 * The signup screens' typeface and button text, as their dialogs, cards and grid read them. The first
 * commit ships no Montserrat font, so they take the app's own (Inter).
 */
val Montserrat: FontFamily = appFontFamily

object Fonts {
    val family: FontFamily = appFontFamily
}

object Typography {
    val button = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
    val buttonText = button
}
