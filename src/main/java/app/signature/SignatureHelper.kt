/*
 * Builds a fingerprint of the app's own signing certificates: each is SHA1-hashed, Base64-encoded
 * and joined with colons, or "" when lookup or hashing fails.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import annotations.Tagged
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
  @Tagged fun getSignatureHash(context: Context): String {
    return try {
      val info =
          context.packageManager.getPackageInfo(
              context.packageName,
              PackageManager.GET_SIGNATURES
          )

      val signatures = info.signatures
      val result = StringBuilder()

      val md = MessageDigest.getInstance("SHA1")

      for (signature in signatures!!) {
        md.update(signature.toByteArray())
        // digest() resets md, so each entry hashes only its own certificate; Base64.DEFAULT ends
        // each entry with a newline.
        result.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
        result.append(":")
      }

      // Drops the trailing colon, so "A:B:" becomes "A:B".
      if (result.isNotEmpty()) {
        result.setLength(result.length - 1)
      }

      result.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      // Package not found
      ""
    } catch (e: NoSuchAlgorithmException) {
      // SHA1 algorithm not available
      ""
    }
  }
}
