/*
 * Writes value as a boolean under the UserFingerPrint key on the given editor.
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences

class PutUserBiometric(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run { putBoolean("UserFingerPrint", value) }
    }
}
