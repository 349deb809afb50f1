package com.tech.bazaar.shipper.extention

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Actions the screens hand to other apps: the dialer, the map and the clipboard.
 */
object AppActions {

    /** Opens the dialer with [number] filled in; nothing is called. */
    @JvmStatic
    fun dialNumber(context: Context, number: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /** Opens a map app with directions to the point, labelled [label]. */
    @JvmStatic
    fun openMap(context: Context, latitude: Double, longitude: Double, label: String?) {
        val uri = Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(label ?: "")})")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Puts the order number on the clipboard and says so. */
    @JvmStatic
    fun copyOrderNumber(context: Context, orderNumber: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Order number", orderNumber))
        Toast.makeText(context, "Order number copied", Toast.LENGTH_SHORT).show()
    }

    /** The whole text of a file in the app's assets (the mock services' canned responses). */
    fun readAssetText(context: Context, assetFileName: String): String {
        return context.readAssetText(assetFileName)
    }
}

fun Context.dialNumber(number: String) = AppActions.dialNumber(this, number)

/** The whole text of the asset [assetName], read as UTF-8. */
fun Context.readAssetText(assetName: String): String {
    return assets.open(assetName).bufferedReader().use { it.readText() }
}
