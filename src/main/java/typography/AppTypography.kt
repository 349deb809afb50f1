/*
 * Declares the Inter font families and the fixed text styles built from them. Every AppTypography
 * style uses the four-weight family and picks its face by weight. The two single-weight families
 * back the retry modal's title and body.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

/** The app's typeface, Inter, in the four weights it ships. */
val appFontFamily = FontFamily(
    Font(R.font.interregular, FontWeight.Normal),
    Font(R.font.intermedium, FontWeight.Medium),
    Font(R.font.intersemibold, FontWeight.SemiBold),
    Font(R.font.interbold, FontWeight.Bold),
)

/**
 * This family registers only the regular file.
 */
val regularFontFamily = FontFamily(Font(R.font.interregular, FontWeight.Normal))

/**
 * This family registers only the bold file.
 */
val boldFontFamily = FontFamily(Font(R.font.interbold, FontWeight.Bold))

/** The platform's sans-serif face (Roboto on Android). */
val Roboto = FontFamily.SansSerif

/**
 * The text styles of the verification screens.
 */
object AppTypography {
    val heading = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
    val phoneText = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp)
    val body1 = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp)
    val body = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp)
    val body2 = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Normal, fontSize = 13.sp)
    val caption = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp)
    /**
     * The same size and weight as the signup theme's button style.
     */
    val button = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
    /**
     * titleStyle refers to the same TextStyle instance as heading, not a copy.
     */
    val titleStyle = heading
}

/** The retry modal's title and body faces. */
val TitleFontFamily = boldFontFamily
/**
 * TitleFontFamily and BodyFontFamily are the same family objects as boldFontFamily and
 * regularFontFamily.
 */
val BodyFontFamily = regularFontFamily

/**
 * appTypography refers to the AppTypography object itself, so appTypography.heading and
 * AppTypography.heading are the same style.
 */
val appTypography = AppTypography
