package w0

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES key and IV that EncryptionConverter stores column values with, and the matching read.
 */
object c_2 {

    @JvmField
    val e_3 = ByteArray(16)

    /**
     * The key is the SHA-256 digest of the password's UTF-8 bytes.
     */
    @JvmStatic
    fun Z(password: String): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = password.toByteArray(charset("UTF-8"))
        digest.update(bytes, 0, bytes.size)
        return SecretKeySpec(digest.digest(), "AES")
    }

    /**
     * Reads back a Base64 value written by EncryptionConverter under the same password.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun O(password: String, encrypted: String?): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, Z(password), IvParameterSpec(e_3))
        return String(cipher.doFinal(bytes), charset("UTF-8"))
    }
}
