/*
 * Supplies a fallback adapter for enum types that declare an UNKNOWN constant. For any other type,
 * it declines by returning null so Moshi can try other factories.
 */
package app.moshi.adapters

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class FallbackEnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type) as Class<out Enum<*>?>
        try {
            // This throws IllegalArgumentException when the class has no UNKNOWN constant or is
            // not an enum, which sends control to the catch block.
            java.lang.Enum.valueOf(rawType, "UNKNOWN")
            // nullSafe lets a JSON null read and write as null instead of reaching the enum
            // adapter.
            return if (rawType.isEnum) FallbackEnumJsonAdapter(rawType).nullSafe() else null
        } catch (e: IllegalArgumentException) {
            Log.e("FallbackEnum", "")
        }
        return null
    }
}
