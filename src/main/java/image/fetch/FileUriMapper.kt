/*
 * Turns absolute file paths, given with a file scheme or no scheme, into File objects, while
 * returning null for all other URIs, including assets.
 */
package image.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

/** Convert [Uri] file paths to [File]. */
class FileUriMapper : Mapper {

    override fun map(data: Any, options: Options): Any? {
        val uri = data as Uri
        val isAssetUri = uri.scheme == ContentResolver.SCHEME_FILE &&
            uri.pathSegments.firstOrNull() == "android_asset"
        val scheme = uri.scheme
        val isFileUri = (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
            uri.path.orEmpty().startsWith('/') &&
            uri.pathSegments.firstOrNull() != null
        return when {
            !isFileUri || isAssetUri -> null // 'file:///android_asset/...' URIs are left unmapped.
            // A scheme-less URI such as "/sdcard/a.jpg" becomes a File of its whole string.
            uri.scheme == ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
            else -> File(uri.toString())
        }
    }
}
