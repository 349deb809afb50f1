/*
 * Renders a scrollable list of video entries built from (title, videoId) pairs, with row
 * backgrounds alternating between gray and white. VideoList makes one VideoListItem per pair. The
 * row reports its own position when tapped, and VideoList turns that into a call to onClick with
 * the pair's videoId. Each row shows a fixed thumbnail and the title side by side. A preview
 * composable renders a one-item list.
 */
package com.tech.bazaar.shipper.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.shipper.R

@Composable
fun VideoList(
    videoList: List<Pair<String, String>>, // Pair(title, videoId)
    onClick: (videoId: String) -> Unit
) {
    Surface {

        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
        ) {
            // Loop over the list contents, adding items via LazyListScope.itemsIndexed
            itemsIndexed(items = videoList) { index, item ->
                val (title, videoId) = item
                // Even indexes get the gray background and odd ones white; for example, index 3
                // gives 3 mod 2 = 1, so that row is white.
                if (index.mod(2) == 0) {
                    // The position the row passes back is ignored; the lambda forwards the videoId
                    // taken from this pair instead.
                    VideoListItem(title = title, position = index, background = R.color.card_gray_background){
                        onClick(videoId)
                    }
                } else {
                    VideoListItem(title = title, position = index, background = R.color.white){
                        onClick(videoId)
                    }
                }
            }
        }
    }
}

@Composable
fun VideoListItem(
    title: String,
    position: Int,
    background: Int,
    onClick: (position: Int) -> Unit
) {
    // Clickable is the first modifier, so the whole 68dp full-width row is the touch target and
    // sends this row's position to onClick.
    Row(
        modifier = Modifier
            .clickable { onClick(position) }
            .height(68.dp)
            .fillMaxWidth()
            .background(
                shape = RectangleShape,
                color = colorResource(id = background)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail has no content description, and its weight of 1 against the title's 7
        // gives it one eighth of the row width.
        Image(
            painter = painterResource(id = R.drawable.ic_video_tumbnail),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1F)
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(7F),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.interregular, FontWeight.Normal,
                    FontStyle.Normal
                )
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun testVideoLayout() {
    // Preview with a single sample entry and a click handler that does nothing.
    VideoList(
        videoList = listOf(Pair("Some nice text", "video id")),
        onClick = {}
    )
}
