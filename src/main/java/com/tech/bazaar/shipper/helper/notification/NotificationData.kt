/*
 * Carries a Uri plus a payload string that defaults to empty, and EMPTY uses Uri.EMPTY.
 */
package com.tech.bazaar.shipper.helper.notification

import android.net.Uri

data class NotificationData(
    val uri: Uri,
    val payload: String = ""
) {
    companion object {
        val EMPTY = NotificationData(Uri.EMPTY)
    }
}
