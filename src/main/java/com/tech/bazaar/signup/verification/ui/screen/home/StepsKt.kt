/*
 * Draws a horizontal three-step progress indicator: numbered circles with captions, joined by
 * short bars, all coloured by comparing one VerificationStep against SHOP_EXISTS, SHOP_LOCATION
 * and SHOP_IMAGE. Steps works out done and current flags for each position and hands them to
 * SingleStep. SingleStep paints the filled circle and the number, and adds Ring only for the step
 * in progress. Nothing is stored between calls, so the whole indicator is recomposed from the step
 * it is given.
 */
package com.tech.bazaar.signup.verification.ui.screen.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tech.bazaar.signup.verification.domain.VerificationStep
import typography.AppTypography

// Outline drawn over the circle of the step that is in progress.
@Composable
fun Ring() {
    // Density is pixels per dp, so the radius, the offset and the 2f stroke are raw pixels rather
    // than dp. For example, at density 2 the radius is 40 px, the ring's radius is 42 px, it is
    // centred at (34, 34) px, and the stroke stays 2 px wide.
    val density = LocalDensity.current.density
    val radius = 20 * density
    Canvas(modifier = Modifier.width(24.dp).height(24.dp)) {
        drawCircle(
            color = Color(0xFF49B76F),
            radius = radius + 2.0f,
            center = Offset(radius - 6, radius - 6),
            style = Stroke(width = 2.0f)
        )
    }
}

/**
 * Draws one numbered circle. Its green fill and white digit mean the step is done or in progress,
 * while grey fill with a black digit means it is still ahead.
 */
@Composable
fun SingleStep(currentStep: String, isDone: Boolean, isCurrent: Boolean) {
    val containerColor = if (isDone || isCurrent) Color(0xFF49B76F) else Color(0xFFF5F7FA)
    val contentColor = if (isDone || isCurrent) Color.White else Color.Black

    Box(modifier = Modifier.padding(16.dp)) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(containerColor, CircleShape)
        )
        // The ring appears only on the step in progress, so finished steps are solid green with no
        // outline.
        if (!isDone && isCurrent) {
            Ring()
        }
        // Box children stack in call order, so the number is drawn above both the circle and the
        // ring. Centring it in the outer Box places it over the 36dp circle.
        Text(
            text = currentStep,
            modifier = Modifier.align(Alignment.Center),
            color = contentColor,
            textAlign = TextAlign.Center,
            style = AppTypography.caption
        )
    }
}

/**
 * The checks use VerificationStep's ordering through > and >=, so the three steps must compare in
 * the order SHOP_EXISTS, SHOP_LOCATION, SHOP_IMAGE.
 */
@Composable
fun Steps(currentStep: VerificationStep) {
    val getColorForStep = { isSelected: Boolean -> if (isSelected) Color(0xFF49B76F) else Color(0xFFF5F7FA) }
    // Only the current step's caption is black. Finished and upcoming captions are both grey,
    // because this checks equality and not order.
    val getColorForText = { isSelected: Boolean -> if (isSelected) Color.Black else Color(0xFFA1B5BD) }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // For example, with currentStep = SHOP_LOCATION, step 1 is done (green, no ring),
                // step 2 is current (green with ring) and step 3 is grey.
                SingleStep(
                    currentStep = "1",
                    isDone = currentStep > VerificationStep.SHOP_EXISTS,
                    isCurrent = currentStep == VerificationStep.SHOP_EXISTS
                )
                Text(
                    text = "Customer mujood hai",
                    modifier = Modifier.width(88.dp).height(36.dp),
                    color = getColorForText(currentStep == VerificationStep.SHOP_EXISTS),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption
                )
            }

            Column {
                // The bar turns green once the step on its left has been reached. With
                // SHOP_EXISTS, the first bar is green and the second stays grey.
                Box(
                    modifier = Modifier
                        .width(12.dp)
                        .height(2.dp)
                        .background(
                            getColorForStep(currentStep >= VerificationStep.SHOP_EXISTS),
                            RoundedCornerShape(16.dp)
                        )
                )
                // This empty 36dp caption lifts the 2dp bar to the height of the circles' centres.
                // While the caption fits inside the circle, a step column is 68 + 36 = 104dp tall
                // and this column is 38dp. Centring puts the bar at 33 to 35dp, around the circle
                // centre at 16 + 18 = 34dp.
                Text(
                    text = "",
                    modifier = Modifier.height(36.dp),
                    color = Color.Black,
                    style = AppTypography.caption
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SingleStep(
                    currentStep = "2",
                    isDone = currentStep > VerificationStep.SHOP_LOCATION,
                    isCurrent = currentStep == VerificationStep.SHOP_LOCATION
                )
                Text(
                    text = "Dukaan ke location",
                    modifier = Modifier.width(88.dp).height(36.dp),
                    color = getColorForText(currentStep == VerificationStep.SHOP_LOCATION),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption
                )
            }

            Column {
                Box(
                    modifier = Modifier
                        .width(12.dp)
                        .height(2.dp)
                        .background(
                            getColorForStep(currentStep >= VerificationStep.SHOP_LOCATION),
                            RoundedCornerShape(16.dp)
                        )
                )
                Text(
                    text = "",
                    modifier = Modifier.height(36.dp),
                    color = Color.Black,
                    style = AppTypography.caption
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SingleStep(
                    currentStep = "3",
                    isDone = currentStep > VerificationStep.SHOP_IMAGE,
                    isCurrent = currentStep == VerificationStep.SHOP_IMAGE
                )
                Text(
                    text = "Dukaan ke tasveer",
                    modifier = Modifier.width(88.dp).height(36.dp),
                    color = getColorForText(currentStep == VerificationStep.SHOP_IMAGE),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption
                )
            }
        }
    }
}

@Preview
@Composable
private fun StepsPreview() {
    // The preview shows the first step in progress, with its ring, its black caption and only the
    // first bar green.
    Steps(currentStep = VerificationStep.SHOP_EXISTS)
}
