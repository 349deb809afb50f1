/*
 * Renders a rider payroll ledger as a white card with rounded top corners, a TYPE/MONEY header row
 * and a lazily built list of entries. PayrollLedgerList walks the list with indices and hands each
 * LedgerEntity, plus an alternating background colour resource, to LedgerRowListItem, which draws
 * an icon, the title, a formatted date and a signed amount. Credit versus debit is decided by an
 * exact, case-sensitive comparison of ledgerType with "CREDIT", so any other value, including
 * "credit", is drawn as a debit. The preview feeds three fixed entries through the same path.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.rider.model.LedgerEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun LedgerRowListItem(ledgerEntity: LedgerEntity, @ColorRes backgroundColor: Int) {
    // The icon, the sign and the amount colour below each repeat this same string test, so a new
    // ledger type must be handled in all three places to stay consistent.
    val painter = if (ledgerEntity.ledgerType == "CREDIT")
        painterResource(id = R.drawable.ic_credit)
    else
        painterResource(id = R.drawable.ic_debit)

    val symbol = if (ledgerEntity.ledgerType == "CREDIT") "+ " else "- "
    // String plus Double uses the Double's toString, so a credit of 8000.00 shows as "+ 8000.0",
    // with one decimal and no grouping.
    val deliveryFee = symbol + ledgerEntity.amount

    // The image, text column and amount share the row's width by weight in the ratio 1:4:2, so the
    // title and date column gets four sevenths of it.
    Row(modifier = Modifier
        .height(70.dp)
        .background(colorResource(id = backgroundColor)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The null content description marks the credit/debit icon as decorative, so accessibility
        // services skip it.
        Image(
            painter = painter,
            null,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 12.dp,
                    bottom = 0.dp
                )
                .weight(1f)
        )
        Column(
            modifier = Modifier.weight(4f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = ledgerEntity.title,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
            )

            // Parsing uses the default time zone because none is set on the parser, then adds
            // 18,000,000 ms before formatting. For "2022-01-01T00:00:00" this gives "01 Jan,2022".
            // Parsing only needs a matching prefix, so trailing text such as fractional seconds is
            // ignored. Any failure, such as text that does not match the pattern, is caught and
            // leaves the date line blank.
            val dateTime = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val date = sdf.parse(ledgerEntity.createdAt)
                // shift the parsed time forward by five hours before formatting
                SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH).format(Date(date.time + (5 * 60 * 60 * 1000)))
            } catch (e: Exception) {
                ""
            }
            Text(
                text = dateTime,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.interregular)),
                color = colorResource(id = R.color.text_gray)
            )
        }

        // The amount is right-aligned in the last two sevenths of the row, green for CREDIT and
        // red for everything else.
        Text(
            text = deliveryFee,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .weight(2f),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.intersemibold)),
            color = colorResource(id = if (ledgerEntity.ledgerType == "CREDIT") R.color.text_green_new else R.color.text_red_new),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun PayrollLedgerList(
    ledgerList: List<LedgerEntity>
) {
    // Clipping comes before the background, so the white fill follows the rounded top corners.
    // Reversing the two modifiers would paint square corners under the clip.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both header labels take equal weight, so TYPE sits over the left half and MONEY is
        // right-aligned over the right half.
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.white), RectangleShape)
                .padding(top = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "TYPE",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.intersemibold)),
                color = colorResource(R.color.black)
            )
            Text(
                text = "MONEY",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.intersemibold)),
                color = colorResource(R.color.black),
                textAlign = TextAlign.End
            )
        }
        LazyColumn {
            itemsIndexed(ledgerList) { index, ledgerEntity ->
                val background = if (index % 2 == 0) R.color.white else R.color.card_gray_background
                LedgerRowListItem(ledgerEntity, background)
            }
        }
    }
}

/**
 * The three entries alternate DEBIT, CREDIT, DEBIT, which exercises both icon and colour branches
 * and all three stripe positions.
 */
@Preview(showBackground = true)
@Composable
fun testRiderPayrollComponent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PayrollLedgerList(
            listOf(
                LedgerEntity(
                    0,
                    "BASIC",
                    "Monthly Salary",
                    8000.00,
                    "DEBIT",
                    "some reason",
                    "2022-01-01T00:00:00"
                ),
                LedgerEntity(
                    0,
                    "BASIC",
                    "Monthly Salary",
                    8000.00,
                    "CREDIT",
                    "some reason",
                    "2022-01-01T00:00:00"
                ),
                LedgerEntity(
                    0,
                    "BASIC",
                    "Monthly Salary",
                    8000.00,
                    "DEBIT",
                    "some reason",
                    "2022-01-01T00:00:00"
                )
            )
        )
    }
}
