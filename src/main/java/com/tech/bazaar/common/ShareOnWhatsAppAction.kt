/*
 * Starts the given app's activity for one phone number in one of two modes. The view-only mode
 * opens the chat through a link. The other mode sends optional text and one attached URI. The held
 * AppActivity supplies string resources and launches the intent, and p1 names the target package
 * in both modes.
 */
package com.tech.bazaar.common

import android.content.Intent
import android.net.Uri
import com.tech.bazaar.shipper.R
import tasks.AppActivity

class ShareOnWhatsAppAction(
    private val activity: AppActivity,
    private val phoneNumber: String,
    private val message: String?,
    private val uri: Uri?,
    private val type: String?,
    private val isOnlyViewChat: Boolean
) : (String) -> Unit {
    override fun invoke(p1: String) = activity.run {
        // View-only mode never uses message, and the chat is reached through the link data rather
        // than the jid extra.
        if (isOnlyViewChat) {
            val whatsappIntent = Intent(Intent.ACTION_MAIN)
            whatsappIntent.setPackage(p1)
            if (uri != null) whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            whatsappIntent.type = type
            whatsappIntent.action = Intent.ACTION_VIEW
            // The phone number is formatted into the link string resource.
            val uriApi: String = getString(R.string.whats_app_link, phoneNumber)
            whatsappIntent.data = Uri.parse(uriApi)
            if (uri != null) whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(whatsappIntent)
        } else {
            val whatsappIntent = Intent(Intent.ACTION_MAIN)
            // WhatsApp opens the chat for this number from the "jid" extra
            whatsappIntent.putExtra("jid", "$phoneNumber@s.whatsapp.net")
            whatsappIntent.setPackage(p1)
            if (message != null) whatsappIntent.putExtra(Intent.EXTRA_TEXT,message)
            if (uri != null) whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            whatsappIntent.type = type
            // Send carries at most one stream, unlike the multiple-file action.
            whatsappIntent.action = Intent.ACTION_SEND
            if (uri != null) whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(whatsappIntent)
        }

    }
}
