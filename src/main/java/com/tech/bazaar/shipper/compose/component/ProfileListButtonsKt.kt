/*
 * Renders a vertical list of tappable profile rows, each with a leading icon, a title and a
 * trailing chevron. ProfileButtonList walks the model list in order, passes each entry's image id
 * and title to ProfileButtonListItem, and draws DividerLayoutProfile after every row, the last one
 * included. A tap reports the row's title string through the shared onClick callback, so callers
 * tell rows apart by their text. testWidjetButtonList feeds three sample entries with a no-op
 * handler.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

@Composable
fun ProfileButtonList(proFileButtonList: List<ProFileButtonListModel>, onClick: (String) -> Unit) {
    Surface {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Rows appear in list order; an empty list gives an empty column with no dividers.
            proFileButtonList.forEach {
                ProfileButtonListItem(
                    image = it.imageUrl,
                    title = it.title,
                    onClick = onClick
                )
                DividerLayoutProfile()
            }
        }
    }
}


@Composable
fun ProfileButtonListItem(image: Int, title: String, onClick: (String) -> Unit) {

    // image must be a drawable resource id, since it is resolved with painterResource.
    val imagePainter = painterResource(id = image)
    // clickable comes first in the chain, so the whole 68dp-high row, background included, is the
    // tap target.
    Row(
        modifier = Modifier
            .clickable { onClick(title) }
            .height(68.dp)
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1, 7 and 1 split the row width into ninths: on a 360dp row the icon and chevron
        // slots get 40dp each and the title 280dp, with each padding taken inside its slot.
        Image(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            painter = imagePainter, contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(7f),
            text = title,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.interregular))
        )
        Image(
            modifier = Modifier
                .weight(1f),
            painter = painterResource(id = R.drawable.ic_next_chevron),
            contentDescription = null,
            alignment = Alignment.Center)

    }
}



@Composable
fun DividerLayoutProfile() {
    // The 16dp start padding insets the line from the left edge while it spans the rest of the
    // width.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .padding(start = 16.dp),
        color = colorResource(id = R.color.grey_background),
        thickness = 1.dp
    )
}


@Composable
fun testWidjetButtonList() {
    // Sample entries use fixed drawables and titles, and the empty onClick below makes taps do
    // nothing.
    val model_ = listOf(
        ProFileButtonListModel(R.drawable.ic_performance, "Aapki Performance"),
        ProFileButtonListModel(R.drawable.ic_payrol, "Aapki Aamdani"),
        ProFileButtonListModel(R.drawable.ic_logout, "Log out")
    )
    Column {
        ProfileButtonList(proFileButtonList = model_, onClick = {})
    }
}
