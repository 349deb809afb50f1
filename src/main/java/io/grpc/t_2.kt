package io.grpc

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The app's preference stores. AppPrefs.initPreferences clears N, M and L.
 */
object t_2 {

    /**
     * The rider's flags: activity label, online state, tooltips, wallet and promo fetched flags.
     */
    @JvmStatic
    fun N(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_prefs", Context.MODE_PRIVATE)

    /**
     * The ongoing store's database ids.
     */
    @JvmStatic
    fun M(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_store_prefs", Context.MODE_PRIVATE)

    /**
     * The remote flags read at start (certificate transparency, network failure logging, ANR
     * watchdog) and the location config kept before it moved to the encrypted store.
     */
    @JvmStatic
    fun I(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_config_prefs", Context.MODE_PRIVATE)

    /**
     * The encrypted store: the signed-in user and the location config.
     */
    @JvmStatic
    fun L(context: Context, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "shipper_encrypted_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
