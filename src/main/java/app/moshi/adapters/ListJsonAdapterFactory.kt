/*
 * Creates adapters only for types whose raw class is exactly java.util.ArrayList and that carry no
 * qualifier annotations. For these types, it resolves the element adapter from Moshi and wraps an
 * ArrayListJsonAdapter in nullSafe.
 */
package app.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.ArrayList

class ListJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        // Annotated types are declined so that qualifier-specific adapters can handle them.
        if (annotations.isNotEmpty()) return null
        // The check is for exact class equality, so a property declared as List<String> has raw
        // type List and falls through to null.
        if (rawType == ArrayList::class.java) {
            // Given a type such as ArrayList<String>, this yields String as the element type.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter: JsonAdapter<Any> = moshi.adapter(elementType)
            return ArrayListJsonAdapter(elementAdapter).nullSafe()
        }
        return null
    }
}
