package adapter

import app.moshi.adapters.CollectionJsonAdapter
import app.moshi.adapters.FallbackEnumJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's own Moshi adapters in one factory: enums with an UNKNOWN constant fall back to it,
 * and ArrayList types are read as lists.
 */
class MoshiCustomAdapter : JsonAdapter.Factory {
    private val factories = listOf(FallbackEnumJsonAdapterFactory(), CollectionJsonAdapter.FACTORY)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        factories.firstNotNullOfOrNull { it.create(type, annotations, moshi) }
}
