/*
 * Reads and writes a JSON array element by element through a supplied element adapter. fromJson
 * gathers elements into a mutable list and returns it as C, and toJson writes each element of the
 * collection in iteration order.
 */
package app.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class CollectionJsonAdapter<C : Collection<T>, T>(private val elementAdapter: JsonAdapter<T>) :
    JsonAdapter<C>() {

    companion object {
        /**
         * One shared ListJsonAdapterFactory instance is held here.
         */
        val FACTORY = ListJsonAdapterFactory()
    }

    override fun fromJson(reader: JsonReader): C {
        val result = mutableListOf<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // The not-null assertion makes a JSON null element throw NullPointerException.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return result as C
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        // A null collection throws here, so null handling has to come from a wrapper such as
        // nullSafe.
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    /**
     * The interpolation inserts only elementAdapter, so the result is that adapter's text followed
     * by the literal ".collection()".
     */
    override fun toString() = "$elementAdapter.collection()"
}
