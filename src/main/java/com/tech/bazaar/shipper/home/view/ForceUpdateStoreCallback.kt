/*
 * Opens this app's own store listing, first through the store app's market URI and then, if no app
 * can handle it, through the web store page.
 */
package com.tech.bazaar.shipper.home.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal class ForceUpdateStoreCallback(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val appPackageName = activity.packageName
        try {
            val url = "market://details?id=$appPackageName"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No store app installed: fall back to the web store page
            try {
                val url = "https://play.google.com/store/apps/details?id=$appPackageName"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e2: Exception) {
                // A failure on the web fallback, of any exception type, is only printed and
                // nothing else happens.
                e2.printStackTrace()
            }
        }
    }
}
