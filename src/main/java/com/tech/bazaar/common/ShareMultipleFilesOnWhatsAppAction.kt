/*
 * Shares several content URIs, optional text and a MIME type with the app whose package is passed
 * in, aimed at one number's chat, by starting one activity per call.
 */
package com.tech.bazaar.common

import android.content.Intent
import android.net.Uri
import tasks.AppActivity

class ShareMultipleFilesOnWhatsAppAction(
    private val activity: AppActivity,
    private val phoneNumber: String,
    private val message: String?,
    private val uri: ArrayList<Uri>?,
    private val type: String?,
) : (String) -> Unit {
    override fun invoke(p1: String) = activity.run {
        val whatsappIntent = Intent(Intent.ACTION_MAIN)
        // WhatsApp opens the chat for this number from the "jid" extra
        whatsappIntent.putExtra("jid", "$phoneNumber@s.whatsapp.net")
        // p1 is the target package, so only that app can take the intent.
        whatsappIntent.setPackage(p1)
        if (message != null) whatsappIntent.putExtra(Intent.EXTRA_TEXT,message)
        if (uri != null) whatsappIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri)
        whatsappIntent.type = type
        // Overwrites the main action set at construction, so the send-multiple action is what gets
        // delivered.
        whatsappIntent.action = Intent.ACTION_SEND_MULTIPLE
        // Lets the receiving app read the shared URIs.
        if (uri != null) whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(whatsappIntent)
    }
}
