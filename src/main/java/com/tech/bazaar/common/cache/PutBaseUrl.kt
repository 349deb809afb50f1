/*
 * Writes value under the baseUrl key on the editor passed in.
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences

class PutBaseUrl(
    private val value: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run { putString("baseUrl", value) }
    }
}
