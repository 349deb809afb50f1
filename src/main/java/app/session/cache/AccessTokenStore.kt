package app.session.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the shared preferences in which the access token is cached.
 */
class AccessTokenStore {

    /**
     * MODE_PRIVATE keeps this preferences file readable by this app only.
     */
    val prefs: SharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(
        "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE
    )
}
