/*
 * Renders the body of a deposit confirmation sheet: a rounded card holding a divider, a centred
 * image and one centred, three-part styled message built from the provider name and amount. The
 * amount goes through q0_2.J with the application context before display. The card rounds its own
 * top corners, so the hosting sheet must keep its background clear for the shape to show.
 */
package com.tech.bazaar.shipper.tour_payment.view

import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.tech.bazaar.compose.common.theme.AppTheme
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.ui.common.BottomSheetTopDivider
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R

/**
 * Both strings are inserted as given, so an empty provider or amount still renders the surrounding
 * phrases.
 */
@Composable
fun DepositBottomSheet(provider: String, amount: String) {
    // A single family built from the bold display font, shared by all three spans of the message.
    val playfairBold = FontFamily(Font(R.font.playfair_display_bold))


    // Clipping comes before the background so the fill is cut to the rounded shape; swapped, a
    // square fill would show past the corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.sm, AppTheme.sm))
            .background(Color(ThemeColors.placeholder.toULong()))
    ) {
        // Top divider
        BottomSheetTopDivider()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.xxl),
        ) {
            // ── Image ──
            Image(
                painter = painterResource(R.drawable.ic_deposit_image),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = AppTheme.md)
            )
            // A single annotated Text, so all three parts wrap and centre as one block.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = AppTheme.sm, top = AppTheme.lg, end = AppTheme.sm),
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Color(ThemeColors.accent.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold,
                            fontFamily = playfairBold
                        )
                    ) {
                        // The trailing spaces separate this phrase from the amount that follows.
                        append("Apne $provider mai  ")
                    }
                    // The ParagraphStyle makes the amount a paragraph of its own, placing it on a
                    // separate line between the two phrases, with a 10.sp line height under its
                    // 32.sp text.
                    withStyle(ParagraphStyle(lineHeight = 10.sp)) {
                        withStyle(
                            SpanStyle(
                                color = Color(ThemeColors.warning.toULong()), fontSize = 32.sp, fontWeight = FontWeight.Bold,
                                fontFamily = playfairBold
                            )
                        ) {
                            // The result of q0_2.J is appended in the larger, warning-coloured
                            // style.
                            append("${q0_2.J(AppApplication.appContext, amount)} ")
                        }
                    }
                    // The closing phrase returns to the 20.sp accent colour at a lighter weight.
                    withStyle(
                        SpanStyle(
                            color = Color(ThemeColors.accent.toULong()), fontSize = 20.sp, fontWeight = FontWeight.W500,
                            fontFamily = playfairBold
                        )
                    ) {
                        append("jama karayein hain")
                    }
                },
                style = TextStyle(textAlign = TextAlign.Center)
            )
        }
    }
}
