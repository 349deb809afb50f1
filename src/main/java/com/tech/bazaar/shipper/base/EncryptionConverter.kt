/*
 * ObjectBox property converter that stores String fields encrypted and reads them back, keyed on
 * AppApplication.launchSource. Writes go through AES/CBC with PKCS7 padding and then Base64, and
 * reads hand decryption to w0.c_2.O.
 */
package com.tech.bazaar.shipper.base

import android.util.Base64
import com.tech.bazaar.shipper.AppApplication
import io.objectbox.converter.PropertyConverter
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class EncryptionConverter : PropertyConverter<String, String> {

    override fun convertToDatabaseValue(entityProperty: String): String {
        return try {
            val launchSource = AppApplication.launchSource

            val keyValue = w0.c_2.Z(launchSource)
            val iv = w0.c_2.e_3
            val cleartext = entityProperty.toByteArray(charset("UTF-8"))
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            cipher.init(Cipher.ENCRYPT_MODE, keyValue, IvParameterSpec(iv))

            val encrypted = cipher.doFinal(cleartext)
            // NO_WRAP keeps the stored value on one line with no newline characters.
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException ) {
            // Only this exception type is rewrapped; exceptions thrown by Cipher propagate to the
            // caller unchanged.
            throw GeneralSecurityException(e)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): String? {
        return try {

            val launchSource = AppApplication.launchSource

            w0.c_2.O(launchSource, databaseValue)

        } catch (e: Exception) {
            // If reading throws anything, the stored value is returned as is, or an empty string
            // when it is null.
            databaseValue ?: ""
        }
    }

}
