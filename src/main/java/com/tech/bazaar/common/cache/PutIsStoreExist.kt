/*
 * Writes value as a boolean under the is_store_exist key on the given editor.
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences

class PutIsStoreExist(
    private val value: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run { putBoolean("is_store_exist", value) }
    }
}
