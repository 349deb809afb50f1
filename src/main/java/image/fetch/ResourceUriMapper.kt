/*
 * Rewrites android.resource URIs of the form package/type/name into package/id form. For example,
 * drawable/icon is looked up by type "drawable" and name "icon"; other URIs give null.
 */
package image.fetch

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/** Convert [Uri]s to fully qualified 'android.resource://' format. */
class ResourceUriMapper : Mapper {

    override fun map(data: Any, options: Options): Any? {
        val uri = data as Uri
        return uri.takeIf {
            it.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !it.authority.isNullOrBlank() &&
                it.pathSegments.size == 2
        }?.let {
            val packageName = it.authority.orEmpty()
            val resources = options.context.packageManager.getResourcesForApplication(packageName)
            val resId = resources.getIdentifier(it.pathSegments[1], it.pathSegments[0], packageName)
            // A name that does not resolve gives id 0, and check then throws
            // IllegalStateException.
            check(resId != 0) { "Invalid android.resource URI: $uri" }
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId".toUri()
        }
    }
}
