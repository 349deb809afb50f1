package com.tech.bazaar.common.cache

import com.google.gson.Gson
import prefs.AppPrefs

/** The common module's preferences helper: the app's (AppApplication's and the network's `sharedHelper`). */
typealias SharedHelper = AppPrefs

/** The keys the helper stores under. */
object SharedPreferenceKey { const val USER_CONFIG_KEY = "userConfig" }

/** The map as one JSON string (Gson). */
fun Map<String, *>.toJson(): String = Gson().toJson(this)
