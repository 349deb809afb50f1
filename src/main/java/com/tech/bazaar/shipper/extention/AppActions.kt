package com.tech.bazaar.shipper.extention

import android.content.Context

/**
 * Actions the screens and the mock services share.
 */
object AppActions {

    /** The whole text of a file in the app's assets (the mock services' canned responses). */
    fun readAssetText(context: Context, assetFileName: String): String {
        return context.readAssetText(assetFileName)
    }
}

/** The whole text of the asset [assetName], read as UTF-8. */
fun Context.readAssetText(assetName: String): String {
    return assets.open(assetName).bufferedReader().use { it.readText() }
}
