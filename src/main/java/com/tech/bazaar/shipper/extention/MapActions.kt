package com.tech.bazaar.shipper.extention

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the device's map app at the given point, labelled with [label].
 */
fun openMap(context: Context, latitude: Double, longitude: Double, label: String?) {
    val uri = Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(label.orEmpty())})")
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
