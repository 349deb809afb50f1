/*
 * Stores the map of user configs as one JSON string under the user config key on the given editor,
 * using value.toJson().
 */
package com.tech.bazaar.common.cache

import android.content.SharedPreferences
import com.tech.bazaar.common.model.UserConfig

class PutUserConfig(
    private val sharedHelper: SharedHelper,
    private val value: Map<String, UserConfig>
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.run {
            putString(SharedPreferenceKey.USER_CONFIG_KEY,value.toJson())
        }
    }
}
