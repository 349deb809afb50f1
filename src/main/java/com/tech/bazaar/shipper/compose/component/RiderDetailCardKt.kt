/*
 * Draws two rider cards in Jetpack Compose: a profile row with an avatar, name and phone number,
 * and a clickable attendance row whose text and icon switch on whether a marked time string is
 * present. Both composables hold no state of their own; callers pass in the values, and the
 * attendance card hands each tap to the supplied callback without acting on it itself. A preview
 * stacks one profile card over three attendance cards, two marked and one unmarked, so both
 * attendance states can be seen together.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

@Composable
fun RiderProfileCard(riderName: String, riderPhoneNumber: String) {
    // The row has a fixed height of 66dp, so long names or numbers are not given extra vertical
    // room.
    Row(
        modifier = Modifier
            .height(66.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = R.drawable.ic_user_picture), contentDescription = null)
        // This 10dp padding applies on every side of the column, which also sets the gap between
        // the avatar and the text.
        Column(modifier = Modifier.padding(10.dp)) {
            Text(
                text = riderName,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.interregular))
            )
            Text(
                text = riderPhoneNumber,
                color = colorResource(id = R.color.text_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular))
            )
        }

    }

}

@Composable
fun RiderAttendanceCard(timeMarked: String?, onClick: () -> Unit) {
    // Modifier order matters here: clickable comes first, so taps on the 16dp bottom padding also
    // count, while background comes after the padding, so that bottom strip is left unpainted.
    Row(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .heightIn(min = 60.dp)
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(colorResource(id = R.color.white))
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null and an empty string are both treated as not marked; for example, "" shows the
        // not-marked message rather than an empty time.
        val text = if (timeMarked.isNullOrEmpty()) {
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.interregular))
                    )
                ) {
                    append(stringResource(R.string.attendance_not_marked_text))
                }
            }
        } else {
            // The marked text is built from three spans: a regular start text, the time in
            // semibold, and a regular end text.
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.interregular))
                    )
                ) {
                    append(stringResource(R.string.attendance_marked_start_text))
                }
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.intersemibold))

                    )
                ) {
                    // A leading space is added before the time, so "8:30 AM" becomes " 8:30 AM"
                    // between the two resource strings.
                    append(" " + (timeMarked ?: ""))
                }
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.interregular))
                    )
                ) {
                    append(stringResource(R.string.attendance_marked_end_text))
                }
            }
        }
        // Weights 4 and 1 split the row width between the text and the icon, so on a 300dp row the
        // text gets 240dp and the icon 60dp.
        Text(
            text = text,
            modifier = Modifier
                .weight(4f), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.interregular))
        )
        // The icon uses the same null-or-empty test as the text, so the two always agree;
        // CenterEnd pushes it to the right edge of its slot.
        Image(
            painter = painterResource(
                id = if (timeMarked.isNullOrEmpty()) R.drawable.ic_attendance_not_marked else R.drawable.ic_attendance_marked
            ), contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f), alignment = Alignment.CenterEnd
        )

    }
}

@Preview
@Composable
fun testWidjet() {
    Column {
        RiderProfileCard(riderName = "Some name", riderPhoneNumber = "0100000000")
        RiderAttendanceCard(timeMarked = "8:30 AM",{})
        RiderAttendanceCard(timeMarked = "8:30 AM",{})
        // Passing null shows the not-marked text and icon.
        RiderAttendanceCard(timeMarked = null,{})
    }
}
