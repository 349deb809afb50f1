package app.serialization.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as nullableOf

/** kotlinx.serialization's NullableSerializer is internal: its public builder makes it. */
internal fun <T : Any> NullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullableOf
