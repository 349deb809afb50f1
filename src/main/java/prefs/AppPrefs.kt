package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.extention.clearPreferences
import io.grpc.t_2

class AppPrefs(val context: Context, val masterKey: MasterKey) {
    companion object {
        lateinit var configPreferences: SharedPreferences
        lateinit var encryptedPreferences: SharedPreferences
    }

    /**
     * Wipes both plain stores and the encrypted one on every call, so earlier values are lost;
     * encryptedPreferences is assigned before its contents are cleared.
     */
    fun initPreferences() {
        t_2.N(context as AppApplication).clearPreferences()
        t_2.M(context).clearPreferences()

        val encrypted = t_2.L(context, masterKey)
        encryptedPreferences = encrypted
        encrypted.clearPreferences()
    }

    /**
     * The store of the remote flags read at start.
     */
    fun getInstance(): SharedPreferences = t_2.I(context)

    fun setActivitySharedHelper(obj: String) {
        // commit() writes synchronously on the calling thread and returns only after the value is
        // stored.
        t_2.N(context as AppApplication).edit().putString("activitySharedHelper",obj).commit()
    }
    fun setPromoDetailFetched(value: Boolean) {
        t_2.N(context as AppApplication).edit().putBoolean("isPromoDetailFetched",value).commit()
    }
    fun setWalletDetailFetched(value: Boolean) {
        t_2.N(context as AppApplication).edit().putBoolean("isWalletDetailFetched",value).commit()
    }

    /**
     * The delivery-proof photo's file name: the ongoing visit's database id, as the store
     * preferences hold it (storeDbIdKey), so each visit's photo has its own file.
     */
    val fileName: String
        get() = "${t_2.M(context).getLong("storeDbIdKey", -1)}.jpg"

}
