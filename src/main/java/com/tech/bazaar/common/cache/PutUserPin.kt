/*
 * Writes value under UserPin, and passing null removes that key instead.
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences

class PutUserPin(
    private val value: String?
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run { putString("UserPin", value) }
    }
}
