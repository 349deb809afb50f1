/*
 * Provides small shared pieces for bundle rows: a fixed label pinned to the top centre of a Box, a
 * pair of amount texts with the total struck through and the discounted amount in the accent
 * colour, and a background colour picker for rows. Both amounts go through q0_2.J with the current
 * Context, as in the item rows.
 */
package com.tech.bazaar.shipper.promo.component

import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.theme.BrandColors

/**
 * The BoxScope receiver is required for align(TopCenter). The background is applied before
 * padding, so the blue fill also covers the padded area. Only the bottom-start corner is rounded.
 */
@Composable
fun BoxScope.bundleOfferTag(){
    // The label is a literal, not a string resource, so it reads the same in every locale.
    Text(
        text = "BUNDLE OFFER",
        modifier =
        Modifier
            .background(Color(BrandColors.blue.toULong()), RoundedCornerShape(bottomStart = 8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .align(Alignment.TopCenter),
        style =
        TextStyle(
            fontFamily =
            FontFamily(
                Font(
                    R.font.interbold,
                    weight = FontWeight.Bold,
                ),
            ),
            fontWeight = FontWeight.Bold,
            fontSize = 10.sp,
            letterSpacing = 0.016.em,
        ),
        color = Color(ThemeColors.placeholder.toULong()),
    )
}

/**
 * Emits two Texts with no layout of its own, so the caller's Column or Row decides how they stack;
 * totalPrice is emitted first.
 */
@Composable
fun bundlePriceView(discountedPrice:String,totalPrice:String){
    // The amount arrives as a String and goes straight to q0_2.J; the item rows call it the same
    // way after toString.
    Text(
        text = q0_2.J(LocalContext.current, totalPrice),
        style =
        TextStyle(
            fontFamily =
            FontFamily(
                Font(
                    R.font.interregular,
                    weight = FontWeight.Normal,
                ),
            ),
            fontWeight = FontWeight.Normal,
            fontSize = 10.sp,
            letterSpacing = 0.016.em,
            textDecoration = TextDecoration.LineThrough,
        ),
        color = Color(ThemeColors.disabled.toULong()),
        textAlign = TextAlign.Center,
    )
    // At 12 sp against the total's 10 sp, and with no line through it, the discounted amount is
    // the more prominent of the two.
    Text(
        text = q0_2.J(LocalContext.current, discountedPrice),
        style =
        TextStyle(
            fontFamily =
            FontFamily(
                Font(
                    R.font.interregular,
                    weight = FontWeight.Normal,
                ),
            ),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.016.em,
        ),
        color = Color(ThemeColors.accent.toULong()),
        textAlign = TextAlign.Center,
    )
}

// Row background: return rows use their own colour, other rows alternate by index.
@Composable
fun rowColor(index: Int, isReturn: Boolean): Color =
    if (isReturn) {
        // isReturn is checked before index, so a return row ignores its position; colorResource
        // reads the colour from the current resources.
        colorResource(R.color.return_order_item_color)
    } else if (index % 2 == 0) {
        // Indexes 0 and 2 land here, while 1 and 3 fall to onPrimary; a negative odd index gives
        // -1 from %, so it also gets onPrimary.
        Color(ThemeColors.placeholder.toULong())
    } else {
        Color(ThemeColors.onPrimary.toULong())
    }
