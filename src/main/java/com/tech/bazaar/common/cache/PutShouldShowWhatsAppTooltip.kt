/*
 * Writes value as a boolean under the whatsappTooltip key on the editor passed in.
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences

internal class PutShouldShowWhatsAppTooltip(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run { putBoolean("whatsappTooltip", value) }
    }
}
