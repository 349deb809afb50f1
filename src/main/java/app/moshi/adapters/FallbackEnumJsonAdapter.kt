package app.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Reads an enum by its constant name (or @Json name); a name the enum lacks becomes its UNKNOWN
 * constant.
 */
@Suppress("UNCHECKED_CAST")
class FallbackEnumJsonAdapter(enumType: Class<out Enum<*>?>) : JsonAdapter<Any>() {
    private val delegate = EnumJsonAdapter.create(enumType as Class<Nothing>)
        .withUnknownFallback(java.lang.Enum.valueOf(enumType, "UNKNOWN")) as JsonAdapter<Any>

    override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
}
