package com.tech.bazaar.shipper.extention

import android.content.SharedPreferences

/**
 * Removes every value of this store at once.
 */
fun SharedPreferences.clearPreferences() {
    edit().clear().commit()
}
