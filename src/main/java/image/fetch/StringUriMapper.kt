/*
 * Parses every String input into a Uri with toUri.
 */
package image.fetch

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/** Convert strings to [Uri]s. */
class StringUriMapper : Mapper {

    override fun map(data: Any, options: Options): Any? {
        return (data as String).toUri()
    }
}
