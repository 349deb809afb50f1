/*
 * Returns a nullable serializer. It reuses this serializer when its descriptor already accepts
 * null, and otherwise wraps it in NullableSerializer.
 */
package app.serialization.ext

import kotlinx.serialization.KSerializer

fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> {
    return if (descriptor.isNullable) {
        this as KSerializer<T?>
    } else {
        NullableSerializer(this)
    }
}
