package image.fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/** Convert resource ids to [Uri]s. */
class ResourceIdMapper : Mapper {

    override fun map(data: Any, options: Options): Any? {
        // Numbers that are not resource ids in this app's resources return null instead of a Uri.
        return (data as Number).toInt().takeIf {
            try {
                options.context.resources.getResourceEntryName(it) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
        }?.let {
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$it".toUri()
        }
    }
}
