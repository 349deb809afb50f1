/*
 * Describes one queued image: the target view, the shimmer hidden once loading starts, the source
 * URL and a label.
 */
package com.tech.bazaar.shipper.helper

import android.widget.ImageView
import com.facebook.shimmer.ShimmerFrameLayout

data class ImageMetaData(
    val imageView: ImageView,
    val shimmerView: ShimmerFrameLayout,
    val url: String,
    val name: String // shown in the loading log
)
